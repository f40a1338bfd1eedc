// Stand-in for the server API: only what MoCommands calls, run by standin.StandInServer.
package org.bukkit;

import org.bukkit.entity.Player;

/**
 * getPlayer matches whole names only in this stub; a Bukkit server also takes the closest matching
 * name prefix.
 */
public interface Server {
	/** Sends the message to every online player and the console; returns how many players got it. */
	int broadcastMessage(String message);

	/** The online player of that name, in any case, or null. */
	Player getPlayer(String name);
}
