/*
 * Turns off a player's ability to fly when they run /dfly, gated by the mocommands.fly permission,
 * and tells them the result.
 */
package me.dalbeza.MoCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DisableFly implements CommandExecutor {
	private Core core;

	public DisableFly(Core core) {
		this.core = core;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if ((cmd.getName().equalsIgnoreCase("dfly"))
				&& (sender instanceof Player)) {
			Player player = (Player) sender;
			// Without the permission the player gets a denial line and their flight setting is
			// left unchanged.
			if (player.hasPermission("mocommands.fly")) {
				player.setAllowFlight(false);
				player.sendMessage(ChatColor.GOLD + "Flight mode has been "
						+ ChatColor.RED + "disabled");
				return true;
			} else {
				player.sendMessage(ChatColor.RED
						+ "You do not have the mocommands.fly permission to use this command!");
				return true;
			}
		}
		// Console senders reach here silently; true suppresses Bukkit's usage text.
		return true;
	}

}
