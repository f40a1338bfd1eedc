// Stand-in for the server API: only what MoCommands calls, run by standin.StandInServer.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender, Entity {
	boolean hasPermission(String name);

	void setGameMode(GameMode mode);

	void setAllowFlight(boolean flight);

	void setHealth(double health);

	void setFoodLevel(int value);

	void setSaturation(float value);

	World getWorld();
}
