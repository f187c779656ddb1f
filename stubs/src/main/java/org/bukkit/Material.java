// Stand-in of the Bukkit API, not the real one: the materials that the plug-in hands out.
package org.bukkit;

public enum Material {
	SKULL_ITEM
}
