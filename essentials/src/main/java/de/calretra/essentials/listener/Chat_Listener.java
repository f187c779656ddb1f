/*
 * Filters chat against a comma-separated insult list from config and, when ColorCodes.Aktiv is
 * set, turns & color codes into § codes for players holding essentials.chatcolor.
 */
package de.calretra.essentials.listener;

import de.calretra.essentials.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat_Listener implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e){

        if(Main.getInstance().getConfig().getBoolean("ChatFilter.Aktiv")){
            String[] beleidigungen = Main.getInstance().getConfig().getString("ChatFilter.Beleidigungen").split(",");
            for(String all : beleidigungen){
               // Empty entries, as from "a,,b", are skipped because contains("") is true for every
               // message; matching is a case-sensitive substring test, so "abc" also hits "xabcx".
               if(!all.isEmpty() && e.getMessage().contains(all)){
                   e.setCancelled(true);
                   e.getPlayer().sendMessage(Main.getInstance().getData().getPrefix() +Main.getInstance().getConfig().getString("ChatFilter.Wortwahl").replace("&", "§"));
               }
            }
        }

        if(Main.getInstance().getConfig().getBoolean("ColorCodes.Aktiv")){
            if(e.getPlayer().hasPermission("essentials.chatcolor")){
               e.setMessage(e.getMessage().replace("&", "§"));
            }
        }

    }

}
