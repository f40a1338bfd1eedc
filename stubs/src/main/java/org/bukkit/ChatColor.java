// Stand-in for the server API: only what MoCommands calls, run by standin.StandInServer.
package org.bukkit;

/**
 * Only four colours exist in this stub; Bukkit's ChatColor has sixteen plus format codes.
 */
public enum ChatColor {
	GREEN('a'), GOLD('6'), GRAY('7'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
