// Stand-in of the Bukkit API, not the real one: cancelled, the weather stays as it is.
package org.bukkit.event.weather;

import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event {
}
