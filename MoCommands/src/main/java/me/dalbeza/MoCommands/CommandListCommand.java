/*
 * Shows the player who runs /commands a hard-coded help list of the plugin's commands, one chat
 * line per command. Nothing here checks permissions or reads the registered commands, so the list
 * changes only when these lines are edited. A player sees every entry whether or not they may use
 * it.
 */
package me.dalbeza.MoCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandListCommand implements CommandExecutor {
	private Core core;

	public CommandListCommand(Core core) {
		this.core = core;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Non-player senders, such as the console, fall through to the final return and receive
		// nothing.
		if ((cmd.getName().equalsIgnoreCase("commands"))
				&& (sender instanceof Player)) {
			Player player = (Player) sender;
			// Each entry below follows the same pattern of green command name, gray dash and green
			// description; this header uses section-sign formatting codes instead of ChatColor
			// constants.
			player.sendMessage("§8§m-----§6 Mo'Commands commands §8§m-----");
			player.sendMessage(ChatColor.GREEN + "/feed " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Replenishes your hunger.");
			player.sendMessage(ChatColor.GREEN + "/gmc " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Sets your gamemode to Creative.");
			player.sendMessage(ChatColor.GREEN + "/gms " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Sets your gamemode to Survival.");
			player.sendMessage(ChatColor.GREEN + "/gma " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Sets your gamemode to Adventure.");
			player.sendMessage(ChatColor.GREEN + "/gm3 " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Sets your gamemode to Spectator");
			player.sendMessage(ChatColor.GREEN + "/heal " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Gives you full health.");
			player.sendMessage(ChatColor.GREEN + "/fly " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Enables fly.");
			player.sendMessage(ChatColor.GREEN + "/dfly " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Disables fly.");
			player.sendMessage(ChatColor.GREEN + "/day " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Sets the time to day.");
			player.sendMessage(ChatColor.GREEN + "/night " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Sets the time to night.");
			player.sendMessage(ChatColor.GREEN + "/sun " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Clears the weather.");
			player.sendMessage(ChatColor.GREEN + "/rain " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Sets the weather to rain.");
			player.sendMessage(ChatColor.GREEN + "/thunder " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Sets the weather to thunder.");
			player.sendMessage(ChatColor.GREEN + "/tphere " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Teleports another player to you.");
			player.sendMessage(ChatColor.GREEN + "/tp " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Teleports you to another player.");
			player.sendMessage(ChatColor.GREEN + "/broadcast " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Broadcasts a specified message to the server.");
			// /bc gets its own line with the same description as /broadcast, since the broadcast
			// handler accepts both names.
			player.sendMessage(ChatColor.GREEN + "/bc " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Broadcasts a specified message to the server.");
			player.sendMessage(ChatColor.GREEN + "/msg " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Private messages a player.");
			player.sendMessage(ChatColor.GREEN + "/author " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Shows the author.");
			player.sendMessage(ChatColor.GREEN + "/commands " + ChatColor.GRAY
					+ "- " + ChatColor.GREEN + "Shows this message.");
			// The footer closes the list; lines arrive in the order they are sent, so new entries
			// belong above it.
			player.sendMessage(ChatColor.GOLD + "More commands coming soon.");
			return true;
		}

		// Returning true here too means Bukkit never prints a usage message for this command.
		return true;
	}
}
