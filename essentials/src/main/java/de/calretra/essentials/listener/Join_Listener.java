/*
 * Sets the join broadcast from the JoinMessage config text and sends the joining player a private
 * welcome, each with & turned into § and %PLAYER% replaced by the player's name.
 */
package de.calretra.essentials.listener;

import de.calretra.essentials.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join_Listener implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e){

        // An empty JoinMessage hides the broadcast instead of showing the bare prefix.
        if(Main.getInstance().getConfig().getString("JoinMessage").equals("")){
            e.setJoinMessage("");
        }else{
            e.setJoinMessage(Main.getInstance().getData().getPrefix() + Main.getInstance().getConfig().getString("JoinMessage").replace("&", "§").replace("%PLAYER%", e.getPlayer().getName()));
        }

        if(!Main.getInstance().getConfig().getString("WillkommensNachricht").equals("")){
            e.getPlayer().sendMessage(Main.getInstance().getConfig().getString("WillkommensNachricht").replace("&", "§").replace("%PLAYER%", e.getPlayer().getName()));
        }

    }

}
