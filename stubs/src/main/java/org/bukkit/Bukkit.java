// Stand-in of the Bukkit API, not the real one: the server's static entry point, handing on to the console server stand-in.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

import server.ConsoleServer;

public class Bukkit {
	private static ConsoleServer server;

	public static void setServer(ConsoleServer server) {
		Bukkit.server = server;
	}

	public static ConsoleServer getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static List<World> getWorlds() {
		return server.worlds;
	}

	public static World getWorld(String name) {
		for(World world : server.worlds) {
			if(world.getName().equals(name)) {
				return world;
			}
		}
		return null;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.console;
	}

	/**
	 * Only whole names match here, case aside; Bukkit also finds a player whose name starts with
	 * it.
	 */
	public static Player getPlayer(String name) {
		for(Player player : server.players) {
			if(player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players;
	}
}
