/*
 * Answers /author by sending a player a fixed banner of five chat lines; other senders get
 * nothing.
 */
package me.dalbeza.MoCommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AuthorCommand implements CommandExecutor {
	private Core core;

	public AuthorCommand(Core core) {
		this.core = core;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// Compares the label the player typed, not the registered command name, so an alias would
		// not pass this check.
		if (commandLabel.equalsIgnoreCase("author")
				&& (sender instanceof Player)) {
			Player p = (Player) sender;
			p.sendMessage(ChatColor.GOLD + "§8§m-------------------");
			p.sendMessage(ChatColor.GREEN + "Mo'Commands developed by");
			p.sendMessage(ChatColor.GREEN + "Alex_Sample");
			p.sendMessage(ChatColor.RED + "http://author.example/");
			p.sendMessage(ChatColor.GOLD + "§8§m-------------------");
		}
		// Returning true on every path keeps Bukkit from also printing the command's usage text.
		return true;
	}

}
