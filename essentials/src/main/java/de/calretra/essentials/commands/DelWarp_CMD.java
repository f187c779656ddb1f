/*
 * Handles /delwarp for players holding essentials.delwarp. With exactly one argument it deletes
 * that warp through the shared WarpManager if the warp exists; otherwise it reports a missing warp
 * or the correct syntax.
 */
package de.calretra.essentials.commands;

import de.calretra.essentials.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DelWarp_CMD implements CommandExecutor{

	/**
	 * Always returns true, so Bukkit never shows the usage text from the plugin description; all
	 * feedback comes from Data messages.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		
		Player player = (Player) sender;
		
		if(!player.hasPermission("essentials.delwarp")) {
			player.sendMessage(Main.getInstance().getData().getNoPerms());
			return true;
		}else {
			if(args.length == 1) {
				// Checked first so delWarp is only called for a name the manager knows. The name
				// is passed exactly as typed.
				if(!Main.getInstance().getWarpManager().exists(args[0])) {
					player.sendMessage(Main.getInstance().getData().getWarpNotExists());
					return true;
				}
				Main.getInstance().getWarpManager().delWarp(args[0]);
				player.sendMessage(Main.getInstance().getData().getWarpDelete(args[0]));
			}else {
				player.sendMessage(Main.getInstance().getData().getRightSyntax("/delwarp <Warp>"));
			}
		}
		return true;
	}

}
