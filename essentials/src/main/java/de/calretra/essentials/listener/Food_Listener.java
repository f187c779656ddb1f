/*
 * While Hunger.Aktiv is false, every food level change is cancelled and the entity's food level is
 * set to 20, the full value, so hunger never drops.
 */
package de.calretra.essentials.listener;

import de.calretra.essentials.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class Food_Listener implements Listener {

    @EventHandler
    public void onFoodChange(FoodLevelChangeEvent e){
        if(!Main.getInstance().getConfig().getBoolean("Hunger.Aktiv")){
            Player player = (Player) e.getEntity();
            player.setFoodLevel(20);
            e.setCancelled(true);
        }
    }

}
