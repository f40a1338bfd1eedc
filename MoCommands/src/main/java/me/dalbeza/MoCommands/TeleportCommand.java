/*
 * Handles /tp for players: a holder of mocommands.tp is moved to another online player's position,
 * and both players are told. Every path returns true, so the plugin.yml usage is never shown; a
 * missing name gets this class's own usage text instead.
 */
package me.dalbeza.MoCommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeleportCommand implements CommandExecutor {
	private Core core;

	public TeleportCommand(Core core) {
		this.core = core;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Console senders get no reply, and true is still returned.
		if ((cmd.getName().equalsIgnoreCase("tp"))
				&& (sender instanceof Player)) {
			Player player = (Player) sender;
			if (player.hasPermission("mocommands.tp")) {
				if (args.length == 0) {
					player.sendMessage(ChatColor.RED + "Usage: " + "/tp <player>");
					return true;
				}
				// Only args[0] is read and extra words are ignored; for example, alice at 1 64 2
				// running "/tp bob" with bob at 10 70 -5 ends at 10 70 -5, and bob does not move.
				Player target = Bukkit.getPlayer(args[0]);
				if (target == null) {
					player.sendMessage("§cError §8» "+ "§cThat player is currently offline or does not exist!");
					return true;
				}
				// The sender moves to the target, who stays where they are.
				player.teleport(target);
				player.sendMessage(ChatColor.GOLD + "You have been teleported to "
						+ ChatColor.RED + target.getName());
				target.sendMessage(ChatColor.RED + player.getName()
						+ ChatColor.GOLD + " has teleported to you.");
				return true;
			} else {
				player.sendMessage(ChatColor.RED
						+ "You do not have the mocommands.tp permission to use this command!");
				return true;
			}
		}
		return true;
	}
}
