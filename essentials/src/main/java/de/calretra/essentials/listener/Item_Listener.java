/*
 * Cancels item pickup when Items.PickUp is false and item dropping when Items.Droppen is false;
 * each switch is read from the loaded config on every event rather than cached.
 */
package de.calretra.essentials.listener;

import de.calretra.essentials.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class Item_Listener implements Listener {

    @EventHandler
    public void onPickUp(PlayerPickupItemEvent e){
        if(!Main.getInstance().getConfig().getBoolean("Items.PickUp")){
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent e){
        if(!Main.getInstance().getConfig().getBoolean("Items.Droppen")){
            e.setCancelled(true);
        }
    }

}
