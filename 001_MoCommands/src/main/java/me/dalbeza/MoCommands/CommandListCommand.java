/*
 * Bukkit command handler that prints a help list of the plugin's commands to a player. The list is
 * written out by hand, one chat message per command, so it must be edited whenever a command is
 * added, renamed or removed. Output is sent only to players; every path reports the command as
 * handled.
 */
package me.dalbeza.MoCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandListCommand implements CommandExecutor{

	private Core core;

	public CommandListCommand(Core core) {
		this.core = core;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Checks the registered command name, so any alias configured for it also reaches this
		// branch.
		if (cmd.getName().equalsIgnoreCase("commands")) {
			// Console and other non-player senders fall through to the return below with no
			// message at all.
			if (sender instanceof Player) {
				Player player = (Player) sender;
				// Each line below follows one pattern: the command in green, a gray dash
				// separator, then a green description; ChatColor codes are prepended as text, so
				// each colour lasts until the next code in the same message.
				player.sendMessage(ChatColor.GOLD + "----- Mo'Commands commands -----");
				player.sendMessage(ChatColor.GREEN + "/feed " + ChatColor.GRAY + "- " + ChatColor.GREEN
						+ "Replenishes your hunger.");
				player.sendMessage(ChatColor.GREEN + "/gmc " + ChatColor.GRAY + "- " + ChatColor.GREEN
						+ "Sets your gamemode to Creative.");
				player.sendMessage(ChatColor.GREEN + "/gms " + ChatColor.GRAY + "- " + ChatColor.GREEN
						+ "Sets your gamemode to Survival.");
				player.sendMessage(ChatColor.GREEN + "/gma " + ChatColor.GRAY + "- " + ChatColor.GREEN
						+ "Sets your gamemode to Adventure.");
				player.sendMessage(ChatColor.GREEN + "/gm3 " + ChatColor.GRAY + "- " + ChatColor.GREEN
						+ "Sets your gamemode to Spectator");
				player.sendMessage(ChatColor.GREEN + "/heal " + ChatColor.GRAY + "- " + ChatColor.GREEN
						+ "Gives you full health.");
				player.sendMessage(
						ChatColor.GREEN + "/fly " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Enables fly.");
				player.sendMessage(
						ChatColor.GREEN + "/dfly " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Disables fly.");
				player.sendMessage(ChatColor.GREEN + "/day " + ChatColor.GRAY + "- " + ChatColor.GREEN
						+ "Sets the time to day.");
				player.sendMessage(ChatColor.GREEN + "/night " + ChatColor.GRAY + "- " + ChatColor.GREEN
						+ "Sets the time to night.");
				player.sendMessage(ChatColor.GREEN + "/sun " + ChatColor.GRAY + "- " + ChatColor.GREEN
						+ "Clears the weather.");
				player.sendMessage(ChatColor.GREEN + "/rain " + ChatColor.GRAY + "- " + ChatColor.GREEN
						+ "Sets the weather to rain.");
				player.sendMessage(ChatColor.GREEN + "/thunder " + ChatColor.GRAY + "- " + ChatColor.GREEN
						+ "Sets the weather to thunder.");
				player.sendMessage(ChatColor.GREEN + "/tphere " + ChatColor.GRAY + "- " + ChatColor.GREEN
						+ "Teleports another player to you.");
				player.sendMessage(ChatColor.GREEN + "/tp " + ChatColor.GRAY + "- " + ChatColor.GREEN
						+ "Teleports you to another player.");
				player.sendMessage(
						ChatColor.GREEN + "/author " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Shows the author.");
				player.sendMessage(ChatColor.GREEN + "/commands " + ChatColor.GRAY + "- " + ChatColor.GREEN
						+ "Shows this message.");
				// The footer is sent after the last command line, so it always closes the list.
				player.sendMessage(ChatColor.GOLD + "More commands coming soon.");
				return true;
			}
			// A non-player sender still gets true, which keeps Bukkit from printing the usage
			// text.
			return true;
		}

		// Returning true here too means an unmatched command name is treated as handled rather
		// than as misuse.
		return true;

	}
}
