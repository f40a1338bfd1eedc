/*
 * Handles /tphere, the mirror of /tp: a holder of mocommands.tphere pulls another online player to
 * their own position, and both players are told. Every path returns true, so no plugin.yml usage
 * is shown; a missing name gets this class's own usage text.
 */
package me.dalbeza.MoCommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeleportHereCommand implements CommandExecutor {
	private Core core;

	public TeleportHereCommand(Core core) {
		this.core = core;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Console senders get no reply, and true is still returned.
		if ((cmd.getName().equalsIgnoreCase("tphere"))
				&& (sender instanceof Player)) {
			Player player = (Player) sender;
			if (player.hasPermission("mocommands.tphere")) {
				if (args.length == 0) {
					player.sendMessage(ChatColor.RED + "Usage: " + "/tphere <player>");
					return true;
				}
				// Only args[0] is read; with alice at 10 70 -5, "/tphere carol" moves carol from 7
				// 8 9 to 10 70 -5 while alice stays where she is.
				Player target = Bukkit.getPlayer(args[0]);
				if (target == null) {
					player.sendMessage("§cError §8» "+ "§cThat player is currently offline or does not exist!");
					return true;
				}
				// The target is brought to the sender, who stays where they are.
				target.teleport(player);
				player.sendMessage(ChatColor.GOLD + "You have teleported "
						+ ChatColor.RED + target.getName() + ChatColor.GOLD + " to you.");
				target.sendMessage(ChatColor.GOLD + "You have been teleported to "
						+ ChatColor.RED + player.getName());
				return true;
			} else {
				player.sendMessage(ChatColor.RED
						+ "You do not have the mocommands.tphere permission to use this command!");
				return true;
			}
		}
		return true;
	}
}
