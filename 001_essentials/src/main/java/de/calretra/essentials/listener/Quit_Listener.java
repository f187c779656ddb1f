package de.calretra.essentials.listener;

import de.calretra.essentials.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit_Listener implements Listener {

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e){
        // Reuses the JoinMessage key for leaving, so join and quit show the same text.
        if(Main.getInstance().getConfig().getString("JoinMessage").equals("")){
            e.setQuitMessage("");
        }else{
            e.setQuitMessage(Main.getInstance().getData().getPrefix() + Main.getInstance().getConfig().getString("JoinMessage").replace("&", "§").replace("%PLAYER%", e.getPlayer().getName()));
        }

        // Logs the player out on leaving so the login list drops the old Player object.
        if(Main.getInstance().getLoginManager().login.contains(e.getPlayer())){
            Main.getInstance().getLoginManager().logOut(e.getPlayer());
        }
    }
}
