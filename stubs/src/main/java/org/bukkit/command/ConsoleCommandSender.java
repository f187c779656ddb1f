// Stand-in of the Bukkit API, not the real one: the server console, printing what it is sent.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("[Console] " + message);
	}
}
