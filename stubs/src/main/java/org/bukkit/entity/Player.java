// Stand-in of the Bukkit API, not the real one: an online player, printing each change made to it.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final UUID uuid;
	private Location location;
	private int foodLevel = 20;
	private final PlayerInventory inventory = new PlayerInventory(this);
	public boolean op;
	public final Set<String> permissions = new HashSet<String>();

	public Player(String name, UUID uuid, Location location) {
		this.name = name;
		this.uuid = uuid;
		this.location = location;
	}

	private void print(String change) {
		Bukkit.getServer().print("* " + name + ": " + change);
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	/**
	 * Only printed, not kept, in this stub; Bukkit changes the player's game mode.
	 */
	public void setGameMode(GameMode mode) {
		print("game mode " + mode);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("sound " + sound);
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		print("at " + location);
		return true;
	}

	/**
	 * No range check here; Bukkit throws IllegalArgumentException for health below zero or above
	 * the maximum.
	 */
	public void setHealth(double health) {
		print("health " + health);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		print("food " + foodLevel);
	}

	public void hidePlayer(Player player) {
		print("does not see " + player.getName());
	}

	public void showPlayer(Player player) {
		print("sees " + player.getName());
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
