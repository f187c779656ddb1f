package de.calretra.essentials.listener;

import de.calretra.essentials.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit_Listener implements Listener {

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e){
        // An empty QuitMessage hides the broadcast entirely instead of showing the bare prefix.
        if(Main.getInstance().getConfig().getString("QuitMessage").equals("")){
            e.setQuitMessage("");
        }else{
            e.setQuitMessage(Main.getInstance().getData().getPrefix() + Main.getInstance().getConfig().getString("QuitMessage").replace("&", "§").replace("%PLAYER%", e.getPlayer().getName()));
        }

        // Logs the player out on leaving so the login list drops the old Player object.
        if(Main.getInstance().getLoginManager().login.contains(e.getPlayer())){
            Main.getInstance().getLoginManager().logOut(e.getPlayer());
        }
        // Build mode and vanish end with the session too, so the lists drop the old Player object.
        Main.getInstance().getData().builds.remove(e.getPlayer());
        Main.getInstance().getData().vanish.remove(e.getPlayer());
    }
}
