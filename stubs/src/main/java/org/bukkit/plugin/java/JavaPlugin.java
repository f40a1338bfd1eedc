// Stand-in for the server API: only what MoCommands calls, run by standin.StandInServer.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements CommandExecutor {
	private PluginDescriptionFile description;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	/** Called by the server before onEnable: hands the plugin its plugin.yml and its commands. */
	public final void init(PluginDescriptionFile description) {
		this.description = description;
		for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
			// Only command names are registered; Bukkit also registers each command's aliases,
			// which this stub ignores.
			commands.put(command.getKey().toLowerCase(),
					new PluginCommand(command.getKey(), (String) command.getValue().get("usage"), this));
		}
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/** The command of that name in plugin.yml, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The default executor of the plugin's commands: does nothing and returns false. */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
