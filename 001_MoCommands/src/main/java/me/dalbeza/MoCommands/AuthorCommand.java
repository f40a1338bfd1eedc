/*
 * Bukkit command handler that sends a player a short credits block framed by gold lines, using the
 * typed label to decide whether to respond.
 */
package me.dalbeza.MoCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AuthorCommand implements CommandExecutor{

	private Core core;

	public AuthorCommand(Core core) {
		this.core = core;
	}

	@SuppressWarnings("unused")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Compares the alias the sender typed rather than the registered name; console senders get
		// no output.
		if (commandLabel.equalsIgnoreCase("author") && sender instanceof Player) {
			Player player = (Player) sender;
			player.sendMessage(ChatColor.GOLD + "###################");
			player.sendMessage(ChatColor.GREEN + "Mo'Commands developed by");
			player.sendMessage(ChatColor.GREEN + "Plugin_Dev");
			player.sendMessage(ChatColor.RED + "http://author.example");
			player.sendMessage(ChatColor.GOLD + "###################");

		}

		// Returns true on every path, so Bukkit never shows the command's usage text.
		return true;
	}
}
