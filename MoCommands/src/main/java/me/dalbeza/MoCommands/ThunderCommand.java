/*
 * Makes the world the player stands in thunder, gated by mocommands.weather. A console sender is
 * told it must be a player.
 */
package me.dalbeza.MoCommands;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ThunderCommand implements CommandExecutor {
	private Core core;

	public ThunderCommand(Core core) {
		this.core = core;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("thunder")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("mocommands.weather")) {
					// Only the caller's current world changes; other worlds keep their weather.
					World world = player.getWorld();
					world.setThundering(true);
					// Storm is enabled along with thundering because thunder only occurs while it
					// is raining.
					world.setStorm(true);
					player.sendMessage(ChatColor.GOLD
							+ "You set the weather to " + ChatColor.RED
							+ "thunder");
					return true;
				} else {
					player.sendMessage(ChatColor.RED
							+ "You do not have the mocommands.weather permission to use this command!");
				}
			} else {
				sender.sendMessage(ChatColor.RED
						+ "You need to be a player to do that command!");
			}
		}
		// Every path except success ends here with false, so Bukkit also shows the command's usage
		// text after the denial or console message.
		return false;

	}
}
