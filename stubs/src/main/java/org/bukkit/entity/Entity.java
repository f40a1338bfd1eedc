// Stand-in for the server API: only what MoCommands calls, run by standin.StandInServer.
package org.bukkit.entity;

public interface Entity {
	/** Moves this entity to where the destination stands. */
	boolean teleport(Entity destination);
}
