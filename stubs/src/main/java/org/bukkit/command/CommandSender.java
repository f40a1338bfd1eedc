// Stand-in for the server API: only what MoCommands calls, run by standin.StandInServer.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();
}
