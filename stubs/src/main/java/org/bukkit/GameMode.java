// Stand-in for the server API: only what MoCommands calls, run by standin.StandInServer.
package org.bukkit;

public enum GameMode {
	CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR
}
