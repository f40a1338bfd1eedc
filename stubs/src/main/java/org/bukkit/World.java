// Stand-in for the server API: only what MoCommands calls, run by standin.StandInServer.
package org.bukkit;

public interface World {
	/** Time of day in ticks of a 24000-tick day. */
	void setTime(long time);

	void setStorm(boolean storm);

	void setThundering(boolean thundering);
}
