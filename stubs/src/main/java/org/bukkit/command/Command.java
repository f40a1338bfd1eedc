// Stand-in for the server API: only what MoCommands calls, run by standin.StandInServer.
package org.bukkit.command;

public class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
