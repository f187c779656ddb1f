// Stand-in of the Bukkit API, not the real one: the sounds that the plug-in plays.
package org.bukkit;

public enum Sound {
	PISTON_EXTEND
}
