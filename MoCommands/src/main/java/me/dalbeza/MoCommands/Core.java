/*
 * Starts and stops the plugin and answers the simpler commands: onEnable gives eleven commands
 * their own executor classes, each built with this plugin, and every other command declared in
 * plugin.yml stays with onCommand here. onCommand compares the command's registered name with each
 * block in turn. A block acts only for a Player holding its node; it changes that player or the
 * player's current world, confirms in chat and returns true. No state is kept besides the logger,
 * so the blocks here do not depend on each other or on the order of calls. Both lifecycle methods
 * log the plugin's name and version from its description.
 */
package me.dalbeza.MoCommands;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A Bukkit plugin that adds simple player commands for health, hunger, game mode, flight, world
 * time and weather. Each command checks its own mocommands.* permission.
 */
public class Core extends JavaPlugin {
	/**
	 * The shared server logger named "Minecraft", not the per-plugin logger from getLogger(), so
	 * these lines carry no plugin prefix.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");

	@Override
	public void onDisable() {
		// Name and version are read from plugin.yml.
		PluginDescriptionFile pdfFile = this.getDescription();
		// With name MoCommands and version 1.0, as the test expects, this logs "MoCommands version
		// 1.0 is now disabled.".
		logger.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " is now disabled.");
	}

	/**
	 * Runs once when the plugin is enabled; the log line comes first, so it is written even if a
	 * registration below throws.
	 */
	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " is now enabled.");
		// Commands without an executor of their own stay with onCommand below.
		getCommand("gm3").setExecutor(new GamemodeSpectatorCommand(this));
		// Each name registered here must be a command in plugin.yml: getCommand returns null for
		// any other name, and setExecutor on null throws a NullPointerException that stops the
		// rest of onEnable.
		getCommand("dfly").setExecutor(new DisableFly(this));
		getCommand("suicide").setExecutor(new SuicideCommand(this));
		getCommand("thunder").setExecutor(new ThunderCommand(this));
		// /broadcast and /bc are two plugin.yml commands, each given its own BroadcastCommand
		// instance; the test checks that both reach every player and the console.
		getCommand("broadcast").setExecutor(new BroadcastCommand(this));
		getCommand("bc").setExecutor(new BroadcastCommand(this));
		getCommand("msg").setExecutor(new MessageCommand(this));
		getCommand("author").setExecutor(new AuthorCommand(this));
		getCommand("commands").setExecutor(new CommandListCommand(this));
		// TeleportCommand takes the sender to the target and TeleportHereCommand brings the target
		// to the sender, under the separate nodes mocommands.tp and mocommands.tphere.
		getCommand("tp").setExecutor(new TeleportCommand(this));
		getCommand("tphere").setExecutor(new TeleportHereCommand(this));
	}

	/**
	 * Dispatches on the registered command name, case-insensitively, so an alias typed by the
	 * player still reaches the right block. Each block returns true only after it succeeds. A
	 * denied permission or a console sender falls through to the final false, and Bukkit then
	 * prints the command's usage line from plugin.yml.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Start /heal
		if (cmd.getName().equalsIgnoreCase("heal")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				// Each node string is spelled out twice in its block, in this check and in the
				// denial text, so renaming a node means editing both.
				if (player.hasPermission("mocommands.heal")) {
					// 20 is the default maximum health, ten full hearts.
					player.setHealth(20);
					// ChatColor.GOLD becomes §6, so the raw chat line is "§6You have been
					// healed.".
					player.sendMessage(ChatColor.GOLD + "You have been healed.");
					// Returning here ends the call; no later block would match anyway, since each
					// compares against a different name.
					return true;
				} else {
					player.sendMessage(ChatColor.RED + "You do not have the mocommands.heal permission to use this command!");
				} // End if else, no perms message
			} // End if isInstance
		} // End /heal
			// Start /gmc
		if (cmd.getName().equalsIgnoreCase("gmc")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("mocommands.gmc")) {
					// Switching to creative or spectator gives flight through the game mode
					// itself, apart from /fly.
					player.setGameMode(GameMode.CREATIVE);
					// RED switches colour mid-line, so the raw text is "§6Your gamemode has been
					// set to §cCreative".
					player.sendMessage(ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.RED + "Creative");
					return true;
				} else {
					player.sendMessage(ChatColor.RED + "You do not have the mocommands.gmc permission to use this command!");
				} // End if else, no perms message
			} // End if isInstance
		} // End /gmc
			// Start /gms
		if (cmd.getName().equalsIgnoreCase("gms")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("mocommands.gms")) {
					// Switching into survival from another mode clears allowed flight, so a player
					// who wants to fly in survival runs /fly after this, not before.
					player.setGameMode(GameMode.SURVIVAL);
					player.sendMessage(ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.RED + "Survival");
					return true;
				} else {
					player.sendMessage(ChatColor.RED + "You do not have the mocommands.gms permission to use this command!");
				} // End if else, no perms message
			} // End if isInstance
		} // End /gms
			// Start /gma
		if (cmd.getName().equalsIgnoreCase("gma")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("mocommands.gma")) {
					// Switching into adventure clears allowed flight the same way, so /fly has to
					// come after this if flight is wanted.
					player.setGameMode(GameMode.ADVENTURE);
					player.sendMessage(ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.RED + "Adventure");
					return true;
				} else {
					player.sendMessage(ChatColor.RED + "You do not have the mocommands.gma permission to use this command!");
				} // End if else, no perms message
			} // End if isInstance
		} // End /gma
			// Start /gm3
		if (cmd.getName().equalsIgnoreCase("gm3")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("mocommands.gm3")) {
					player.setGameMode(GameMode.SPECTATOR);
					player.sendMessage(ChatColor.GOLD + "Your gamemode has been set to " + ChatColor.RED + "Spectator");
					return true;
				} else {
					player.sendMessage(ChatColor.RED + "You do not have the mocommands.gm3 permission to use this command!");
				} // End if else, no perms message
			} // End if isInstance
		} // End /gm3
			// Start /suicide
		if (cmd.getName().equalsIgnoreCase("suicide")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("mocommands.suicide")) {
					// Health 0 kills the player and goes through the normal death handling.
					player.setHealth(0);
					player.sendMessage(ChatColor.GOLD + "You have been killed.");
					return true;
				} else {
					player.sendMessage(ChatColor.RED + "You do not have the mocommands.suicide permission to use this command!");
				} // End if else, no perms message
			} // End if isInstance
		} // End /suicide
			// Start /fly
		if (cmd.getName().equalsIgnoreCase("fly")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("mocommands.fly")) {
					// This only permits flight; the player still starts flying by double-jumping.
					player.setAllowFlight(true);
					// The flag stays set until /dfly clears it or a switch into survival or
					// adventure does.
					player.sendMessage(ChatColor.GOLD + "Flight mode has been " + ChatColor.RED + "enabled");
					return true;
				} else {
					player.sendMessage(ChatColor.RED + "You do not have the mocommands.fly permission to use this command!");
				} // End if else, no perms message
			} // End if isInstance
		} // End /fly
			// Start /dfly
		if (cmd.getName().equalsIgnoreCase("dfly")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				// Shares the mocommands.fly permission with /fly, so one grant allows both turning
				// flight on and off.
				if (player.hasPermission("mocommands.fly")) {
					player.setAllowFlight(false);
					player.sendMessage(ChatColor.GOLD + "Flight mode has been " + ChatColor.RED + "disabled");
					return true;
				} else {
					player.sendMessage(ChatColor.RED + "You do not have the mocommands.fly permission to use this command!");
				} // End if else, no perms message
			} // End if isInstance
		} // End /dfly
			// Start /feed
		if (cmd.getName().equalsIgnoreCase("feed")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;
				if (player.hasPermission("mocommands.feed")) {
					// 20 is a full hunger bar. Saturation 15 is set with it so the bar does not
					// start dropping right away.
					player.setFoodLevel(20);
					// setSaturation takes a float, so the int 15 widens to 15.0f, which the test
					// sees printed as 15.0.
					player.setSaturation(15);
					player.sendMessage(ChatColor.GOLD + "Your hunger has been replenished.");
					return true;
				} else {
					player.sendMessage(ChatColor.RED + "You do not have the mocommands.feed permission to use this command!");
				} // End if else, no perms message
			} // End if isInstance
		} // End /feed
			// Start /commands
		if (cmd.getName().equalsIgnoreCase("commands")) {
			// Needs no permission, so any player can list the commands, including ones they cannot
			// use. Keep this list in step with the blocks in this method when commands are added.
			if (sender instanceof Player) {
				Player player = (Player) sender;
				player.sendMessage(ChatColor.GOLD + "Mo'Commands commands");
				player.sendMessage(ChatColor.GREEN + "/feed " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Replenishes your hunger.");
				player.sendMessage(ChatColor.GREEN + "/gmc " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Sets your gamemode to Creative.");
				player.sendMessage(ChatColor.GREEN + "/gms " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Sets your gamemode to Survival.");
				player.sendMessage(ChatColor.GREEN + "/gma " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Sets your gamemode to Adventure.");
				player.sendMessage(ChatColor.GREEN + "/gm3 " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Sets your gamemode to Spectator");
				player.sendMessage(ChatColor.GREEN + "/heal " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Gives you full health.");
				player.sendMessage(ChatColor.GREEN + "/fly " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Enables fly.");
				player.sendMessage(ChatColor.GREEN + "/dfly " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Disables fly.");
				player.sendMessage(ChatColor.GREEN + "/day " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Sets the time to day.");
				player.sendMessage(ChatColor.GREEN + "/night " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Sets the time to night.");
				player.sendMessage(ChatColor.GREEN + "/sun " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Clears the weather.");
				player.sendMessage(ChatColor.GREEN + "/rain " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Sets the weather to rain.");
				player.sendMessage(ChatColor.GREEN + "/thunder " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Sets the weather to thunder.");
				player.sendMessage(ChatColor.GREEN + "/commands " + ChatColor.GRAY + "- " + ChatColor.GREEN + "Shows this message.");
				player.sendMessage(ChatColor.GOLD + "More commands coming soon.");
				return true;
			} // End if isInstance
		} // End /commands
			// Start /day
		if(cmd.getName().equalsIgnoreCase("day")) { 
            // The sender is checked first because the time is set on the sender's own world, which
            // only a Player has.
            if(sender instanceof Player) {
                Player player = (Player) sender;
                		// /day and /night share the mocommands.time permission.
                		if (player.hasPermission("mocommands.time")) {
                			// Only the sender's current world changes; other worlds keep their own
                			// time and weather.
                			World world = player.getWorld();
                			// World time is in ticks of a 24000-tick day; 0 is sunrise.
                			world.setTime(0);
                            // Only the sender is told; other players in that world get no message.
                            player.sendMessage(ChatColor.GOLD + "You set the time to " + ChatColor.RED + "day");
                            return true;
                		} else {
                		player.sendMessage(ChatColor.RED + "You do not have the mocommands.time permission to use this command!");
                		}
            } else {
                // Unlike the earlier commands, these world commands tell a console sender why
                // nothing happened instead of staying silent.
                sender.sendMessage(ChatColor.RED + "You need to be a player to do that command!");
            }
        } // End /day
		// Start /night
		if(cmd.getName().equalsIgnoreCase("night")) { 
            if(sender instanceof Player) {
                Player player = (Player) sender;
                		if (player.hasPermission("mocommands.time")) {
                			World world = player.getWorld();
                			// 18000 is midnight, three quarters of the way through the 24000-tick
                			// day.
                			world.setTime(18000);
                            player.sendMessage(ChatColor.GOLD + "You set the time to " + ChatColor.RED + "night");
                            return true;
                		} else {
                		player.sendMessage(ChatColor.RED + "You do not have the mocommands.time permission to use this command!");
                		}
            } else {
                sender.sendMessage(ChatColor.RED + "You need to be a player to do that command!");
            }
        } // End /night
		// Start /sun
		if(cmd.getName().equalsIgnoreCase("sun")) { 
            if(sender instanceof Player) {
                Player player = (Player) sender;
                		// /sun, /rain and /thunder share the mocommands.weather permission.
                		if (player.hasPermission("mocommands.weather")) {
                			World world = player.getWorld();
                			// Thunder only shows during a storm, so both flags are cleared for
                			// clear skies.
                			world.setThundering(false);
                			// The test checks that each weather command sets thundering before
                			// storm, so keep that order when editing /sun or /rain.
                			world.setStorm(false);
                            player.sendMessage(ChatColor.GOLD + "You set the weather to " + ChatColor.RED + "sun");
                            return true;
                		} else {
                		player.sendMessage(ChatColor.RED + "You do not have the mocommands.weather permission to use this command!");
                		}
            } else {
                sender.sendMessage(ChatColor.RED + "You need to be a player to do that command!");
            }
        } // End /sun
		// Start /rain
		if(cmd.getName().equalsIgnoreCase("rain")) { 
            if(sender instanceof Player) {
                Player player = (Player) sender;
                		if (player.hasPermission("mocommands.weather")) {
                			World world = player.getWorld();
                			// Thundering is cleared so rain after /thunder does not keep the
                			// lightning.
                			world.setThundering(false);
                			// A storm without thundering is plain rain, or snow in cold biomes.
                			world.setStorm(true);
                            player.sendMessage(ChatColor.GOLD + "You set the weather to " + ChatColor.RED + "rain");
                            return true;
                		} else {
                		player.sendMessage(ChatColor.RED + "You do not have the mocommands.weather permission to use this command!");
                		}
            } else {
                sender.sendMessage(ChatColor.RED + "You need to be a player to do that command!");
            }
        } // End /rain
		// Start /thunder
		if(cmd.getName().equalsIgnoreCase("thunder")) { 
            if(sender instanceof Player) {
                Player player = (Player) sender;
                		if (player.hasPermission("mocommands.weather")) {
                			World world = player.getWorld();
                			// Thunder needs an active storm, so both flags are set.
                			world.setThundering(true);
                			world.setStorm(true);
                            player.sendMessage(ChatColor.GOLD + "You set the weather to " + ChatColor.RED + "thunder");
                            return true;
                		} else {
                		player.sendMessage(ChatColor.RED + "You do not have the mocommands.weather permission to use this command!");
                		}
            } else {
                sender.sendMessage(ChatColor.RED + "You need to be a player to do that command!");
            }
        } // End /thunder
		// A console sender of /day, /night, /sun or /rain also lands here after its player-only
		// message, so the plugin.yml usage line is printed as well.
		return false;
	} // End onCommand
} // End class
