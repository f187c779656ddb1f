// Stand-in of the Bukkit API, not the real one: a world with its name and PVP switch.
package org.bukkit;

public class World {
	private final String name;
	private boolean pvp = true;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPVP(boolean pvp) {
		this.pvp = pvp;
		Bukkit.getServer().print("* " + name + ": PVP " + pvp);
	}
}
