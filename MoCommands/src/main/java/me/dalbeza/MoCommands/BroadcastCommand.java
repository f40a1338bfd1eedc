/*
 * Lets a player who holds mocommands.broadcast send one framed chat announcement to the whole
 * server, built by joining the command arguments. Both /broadcast and /bc reach the same code.
 * Console senders get nothing, and a player who gives no arguments gets only a usage line.
 */
package me.dalbeza.MoCommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BroadcastCommand implements CommandExecutor {
	private Core core;

	public BroadcastCommand(Core core) {
		this.core = core;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Because && binds tighter than ||, this reads as either command name combined with a
		// Player sender.
		if (cmd.getName().equalsIgnoreCase("broadcast")
				&& (sender instanceof Player)
				|| cmd.getName().equalsIgnoreCase("bc")
				&& (sender instanceof Player)) {
			Player player = (Player) sender;
			if (args.length == 0) {
				player.sendMessage(ChatColor.RED + "Usage: "
						+ "/broadcast <message>");
			}
			if (args.length > 0) {
				if (player.hasPermission("mocommands.broadcast")) {
					String message = "";
					// Joins the arguments with single spaces: ["Server", "restarts", "soon"]
					// becomes "Server restarts soon".
					for (String part : args) {
						if (message != "") {
							message = message + " ";
						}
						message = message + part;
					}

					// The blank lines and rules frame the message, and all five lines go out
					// through the server broadcast rather than to the sender alone.
					Bukkit.getServer().broadcastMessage(" ");
					Bukkit.getServer().broadcastMessage("§8§m|---------------------------------------------------|");
					Bukkit.getServer().broadcastMessage(
							"    §cBroadcast§8 » " + ChatColor.GREEN + message);
					Bukkit.getServer().broadcastMessage("§8§m|---------------------------------------------------|");
					Bukkit.getServer().broadcastMessage(" ");
					return true;
				} else {
					player.sendMessage(ChatColor.RED
							+ "You do not have the mocommands.broadcast permission to use this command!");
					return true;
				}
			} else {
				// Reached only with zero arguments, after the usage line above has been sent.
				return true;
			}
		}
		return true;
	}
}
