/*
 * Blocks breaking and placing blocks while the AntiBuild.Aktiv config switch is on, except for
 * players held in the shared builds list of the plugin data. Both handlers run the same check, so
 * a change to the rule must be made in both.
 */
package de.calretra.essentials.listener;

import de.calretra.essentials.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class Build_Listener implements Listener {

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e){
        if(Main.getInstance().getConfig().getBoolean("AntiBuild.Aktiv")){
            if(!Main.getInstance().getData().builds.contains(e.getPlayer())){
                e.setCancelled(true);
                // An empty CannotBuild text still cancels the event but sends no notice.
                if(!Main.getInstance().getConfig().getString("AntiBuild.CannotBuild").equals("")){
                    e.getPlayer().sendMessage(Main.getInstance().getData().getCannotBuild());
                }
            }
        }
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e){
        if(Main.getInstance().getConfig().getBoolean("AntiBuild.Aktiv")){
            if(!Main.getInstance().getData().builds.contains(e.getPlayer())){
                e.setCancelled(true);
                if(!Main.getInstance().getConfig().getString("AntiBuild.CannotBuild").equals("")){
                    e.getPlayer().sendMessage(Main.getInstance().getData().getCannotBuild());
                }
            }
        }
    }

}
