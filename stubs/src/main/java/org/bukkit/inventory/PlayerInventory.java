// Stand-in of the Bukkit API, not the real one: a player's inventory, printing each item given.
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.SkullMeta;

public class PlayerInventory {
	private final Player holder;

	public PlayerInventory(Player holder) {
		this.holder = holder;
	}

	/**
	 * Returns nothing; Bukkit returns the leftovers.
	 */
	public void addItem(ItemStack... stacks) {
		for(ItemStack stack : stacks) {
			SkullMeta meta = (SkullMeta) stack.getItemMeta();
			Bukkit.getServer().print("* " + holder.getName() + ": got " + stack + " \"" + meta.getDisplayName() + "\" of " + meta.getOwner());
		}
	}
}
