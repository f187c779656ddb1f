/*
 * Answers the essentialspro command with the plug-in's prefix, name and version, ignoring any
 * arguments.
 */
package de.calretra.essentials.commands;

import de.calretra.essentials.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class EssentialsPro_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Players and the console alike get the name and version of plugin.yml.
		sender.sendMessage(Main.getInstance().getData().getPrefix() + "§a" + Main.getInstance().getDescription().getName() + " §7läuft in der Version §a" + Main.getInstance().getDescription().getVersion() + "§7!");
		// Returning true keeps Bukkit from also sending the command's usage text from plugin.yml.
		return true;
	}

}
