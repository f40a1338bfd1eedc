/*
 * Switches the calling player to Spectator mode on /gm3 if they hold mocommands.gm3, and otherwise
 * sends a denial; console senders are ignored.
 */
package me.dalbeza.MoCommands;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GamemodeSpectatorCommand implements CommandExecutor {
	private Core core;

	public GamemodeSpectatorCommand(Core core) {
		this.core = core;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if ((cmd.getName().equalsIgnoreCase("gm3"))
				&& (sender instanceof Player)) {
			Player player = (Player) sender;
			if (player.hasPermission("mocommands.gm3")) {
				// The confirmation is sent after the mode change, so it reports a change already
				// applied.
				player.setGameMode(GameMode.SPECTATOR);
				player.sendMessage(ChatColor.GOLD
						+ "Your gamemode has been set to " + ChatColor.RED
						+ "Spectator");
				return true;
			} else {
				player.sendMessage(ChatColor.RED
						+ "You do not have the mocommands.gm3 permission to use this command!");
				return true;
			}
		}
		// Reached by non-player senders; every path returns true, so Bukkit adds no usage message.
		return true;
	}
}
