/*
 * Kills the player who runs /suicide by setting their health to zero, provided they hold
 * mocommands.suicide; others get a denial line.
 */
package me.dalbeza.MoCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SuicideCommand implements CommandExecutor {
	private Core core;

	public SuicideCommand(Core core) {
		this.core = core;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if ((cmd.getName().equalsIgnoreCase("suicide"))
				&& (sender instanceof Player)) {
			Player player = (Player) sender;
			if (player.hasPermission("mocommands.suicide")) {
				// Zero health makes the server treat the player as dead, and the message is sent
				// afterwards.
				player.setHealth(0.0);
				player.sendMessage(ChatColor.GOLD + "You have been killed.");
				return true;
			} else {
				player.sendMessage(ChatColor.RED
						+ "You do not have the mocommands.suicide permission to use this command!");
				return true;
			}
		}
		// Console senders get no reply; true keeps Bukkit from showing usage.
		return true;
	}
}
