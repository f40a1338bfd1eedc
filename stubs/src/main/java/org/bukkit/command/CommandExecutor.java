// Stand-in for the server API: only what MoCommands calls, run by standin.StandInServer.
package org.bukkit.command;

public interface CommandExecutor {
	/** Returns false when the command was not used right, and the sender is then shown its usage. */
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
