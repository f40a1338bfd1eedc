// Stand-in for the server API: only what MoCommands calls, run by standin.StandInServer.
package org.bukkit.command;

/** A command of a plugin's plugin.yml; its owning plugin runs it until another executor is set. */
public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, CommandExecutor owner) {
		super(name);
		this.usage = usage;
		this.executor = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor, and shows the usage, with the typed label for <command>, when it returns false. */
	public void execute(CommandSender sender, String label, String[] args) {
		// Bukkit first checks the command's plugin.yml permission and skips an empty usage; this
		// stub does neither.
		if (!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
