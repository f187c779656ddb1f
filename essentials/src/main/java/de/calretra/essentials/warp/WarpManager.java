/*
 * Keeps warp points in Warps.yml in the plug-in's data folder, read once when the manager is
 * built, which needs the plug-in instance, and saved after each change. Each warp is a section
 * under Warps with world name, x, y, z, yaw and pitch.
 */
package de.calretra.essentials.warp;

import de.calretra.essentials.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class WarpManager {
	
	private File file = new File(Main.getInstance().getDataFolder(), "Warps.yml");
	private FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * A failed write only prints the trace; the change stays in memory.
	 */
	private void save() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public boolean exists(String warp) {
		return cfg.contains("Warps." + warp);
	}
	
	/**
	 * The name is used as a path key, so a dot in it nests the warp one section deeper.
	 */
	public void setWarp(String warp, Location location) {
		cfg.set("Warps." + warp + ".World", location.getWorld().getName());
		cfg.set("Warps." + warp + ".X", location.getX());
		cfg.set("Warps." + warp + ".Y", location.getY());
		cfg.set("Warps." + warp + ".Z", location.getZ());
		cfg.set("Warps." + warp + ".Yaw", location.getYaw());
		cfg.set("Warps." + warp + ".Pitch", location.getPitch());
		save();
	}
	
	public Location getWarp(String warp) {
		return new Location(Bukkit.getWorld(cfg.getString("Warps." + warp + ".World")), cfg.getDouble("Warps." + warp + ".X"), cfg.getDouble("Warps." + warp + ".Y"), cfg.getDouble("Warps." + warp + ".Z"), (float) cfg.getDouble("Warps." + warp + ".Yaw"), (float) cfg.getDouble("Warps." + warp + ".Pitch"));
	}
	
	public void delWarp(String warp) {
		cfg.set("Warps." + warp, null);
		save();
	}
}
