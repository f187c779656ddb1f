/*
 * Handles /setwarp: a player with essentials.setwarp and exactly one argument has their current
 * location saved under that name through the WarpManager, then gets a confirmation.
 */
package de.calretra.essentials.commands;

import de.calretra.essentials.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetWarp_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console has no location to save, so it is turned away.
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		
		Player player = (Player) sender;
		
		if(!player.hasPermission("essentials.setwarp")) {
			player.sendMessage(Main.getInstance().getData().getNoPerms());
			return true;
		}else {
			// An existing warp of the same name is overwritten.
			if(args.length == 1) {
				Main.getInstance().getWarpManager().setWarp(args[0], player.getLocation());
				player.sendMessage(Main.getInstance().getData().getWarpGesetzt(args[0]));
			}else {
				// No argument or more than one shows the usage.
				player.sendMessage(Main.getInstance().getData().getRightSyntax("/setwarp <Warp>"));
			}
		}
		return true;
	}

}
