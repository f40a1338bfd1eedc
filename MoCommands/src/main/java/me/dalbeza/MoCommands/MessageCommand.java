/*
 * Delivers a private message from any sender, player or console, to an online player named in the
 * first argument, and echoes a copy back to the sender.
 */
package me.dalbeza.MoCommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MessageCommand implements CommandExecutor {
	private Core core;

	public MessageCommand(Core core) {
		this.core = core;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("msg")) {
			// With no arguments there is no name to look up, so the usage line is sent and the
			// method stops.
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Usage: "
						+ "/msg <player> <message>");
				return true;
			}
			// A null result means no online player matched the name.
			Player target = Bukkit.getPlayer(args[0]);
			if (target != null) {
				String message = "";
				// Starts at 1 to skip the name, and each word gets a trailing space, so ["Steve",
				// "hi", "there"] gives "hi there " and a bare name gives an empty message.
				for (int i = 1; i != args.length; i++) {
					message += args[i] + " ";
				}
				// The target sees the sender's name, while the sender's copy below shows the
				// target's name.
				target.sendMessage("§7§l(§eMessage§7§l) §c§n"
						+ sender.getName() + "§r §8» §c" + "me" + " §8»"
						+ " §e" + message);
				sender.sendMessage("§7§l(§eMessage§7§l)§c §cme §8» §c§n"
						+ target.getName() + "§r §8»" + " §e" + message);
				return true;
			}
			// Reached only when the lookup found no player.
			if (target == null) {
				sender.sendMessage("§cError §8» "+ "§cThat player is currently offline or does not exist!");
				return true;
			}
		}
		return true;
	}
}
