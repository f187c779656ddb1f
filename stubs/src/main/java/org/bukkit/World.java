// Stand-in of the Bukkit API, not the real one: a world with its name; switching PVP is printed.
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only prints; the world keeps no PVP setting.
	 */
	public void setPVP(boolean pvp) {
		Bukkit.getServer().print("* " + name + ": PVP " + pvp);
	}
}
