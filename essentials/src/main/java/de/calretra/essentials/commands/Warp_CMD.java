/*
 * Teleports a player holding essentials.warp.teleport to the named warp stored in the shared
 * WarpManager, then confirms with a config message. Unknown names, wrong argument counts, a
 * missing permission and non-player senders get a message and no teleport.
 */
package de.calretra.essentials.commands;

import de.calretra.essentials.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warp_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		
		Player player = (Player) sender;
		
		if(!player.hasPermission("essentials.warp.teleport")) {
			player.sendMessage(Main.getInstance().getData().getNoPerms());
			return true;
		}else {
			if(args.length == 1) {
				// Checked first so getWarp is only called for a stored name; the teleport happens
				// before the confirmation is sent.
				if(!Main.getInstance().getWarpManager().exists(args[0])) {
					player.sendMessage(Main.getInstance().getData().getWarpNotExists());
					return true;
				}
				player.teleport(Main.getInstance().getWarpManager().getWarp(args[0]));
				player.sendMessage(Main.getInstance().getData().getWarpTeleport(args[0]));
			}else {
				player.sendMessage(Main.getInstance().getData().getRightSyntax("/warp <Name>"));
			}
		}
		
		return true;
	}

}
