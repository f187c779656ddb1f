/*
 * Freezes players who are not in the login manager's login list while LoginSystem.Aktiv is on, and
 * on every blocked move tells them to log in or register.
 */
package de.calretra.essentials.listener;

import de.calretra.essentials.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Move_Listener implements Listener {

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e){

        if(Main.getInstance().getConfig().getBoolean("LoginSystem.Aktiv")){
            if(!Main.getInstance().getLoginManager().login.contains(e.getPlayer())){
                // Resetting the target to the start location stops the movement without cancelling
                // the event.
                e.setTo(e.getFrom());
                if(Main.getInstance().getLoginManager().isRegistered(e.getPlayer().getUniqueId().toString())){
                    e.getPlayer().sendMessage(Main.getInstance().getData().getMussNochEinloggen());
                }else{
                    e.getPlayer().sendMessage(Main.getInstance().getData().getMussNochRegristrieren());
                }
            }
        }

    }

}
