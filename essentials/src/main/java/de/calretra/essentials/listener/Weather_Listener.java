/*
 * Cancels every weather change while Wetter.Aktiv is false, so the world keeps its current
 * weather.
 */
package de.calretra.essentials.listener;

import de.calretra.essentials.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class Weather_Listener implements Listener {

    @EventHandler
    public void onWeatherChange(WeatherChangeEvent e){
        if(!Main.getInstance().getConfig().getBoolean("Wetter.Aktiv")){
            e.setCancelled(true);
        }
    }

}
