/*
 * Toggles whether a player is in the builds collection held by the plugin's data object. With no
 * arguments it toggles the sender; with one argument it toggles a named online player, which also
 * needs essentials.build.other. Each toggle removes the player if present, otherwise adds them,
 * and sends that player the matching message.
 */
package de.calretra.essentials.commands;

import de.calretra.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Build_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The command acts on a Player, so any other sender, such as the console, only gets a
		// fixed notice.
		if(!(sender instanceof Player)){
			sender.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		Player player = (Player) sender;
		if(!player.hasPermission("essentials.build")){
			player.sendMessage(Main.getInstance().getData().getNoPerms());
			return true;
		}
		if(args.length == 0){
			if(Main.getInstance().getData().builds.contains(player)){
				Main.getInstance().getData().builds.remove(player);
				player.sendMessage(Main.getInstance().getData().cannotBuildNow());
				return true;
			}else{
				Main.getInstance().getData().builds.add(player);
				player.sendMessage(Main.getInstance().getData().canBuildNow());
			}
		}else if(args.length == 1){
			if(!player.hasPermission("essentials.build.other")){
				player.sendMessage(Main.getInstance().getData().getNoPerms());
				return true;
			}
			// Bukkit.getPlayer returns null when no online player matches the name, and that case
			// gets the configured not-online text. Replacing & with § makes the colour codes from
			// the config render.
			Player target = Bukkit.getPlayer(args[0]);
			if(target == null){
				player.sendMessage(Main.getInstance().getData().getPrefix() + Main.getInstance().getConfig().getString("Gamemode.NichtOnline").replace("&", "§"));
				return true;
			}
			if(Main.getInstance().getData().builds.contains(target)){
				Main.getInstance().getData().builds.remove(target);
				target.sendMessage(Main.getInstance().getData().cannotBuildNow());
				// In the other-player branch the target receives the state message, while the
				// sender only hears a piston sound as confirmation.
				player.playSound(player.getLocation(), Sound.PISTON_EXTEND, 3, 1);
				return true;
			}else{
				player.playSound(player.getLocation(), Sound.PISTON_EXTEND, 3, 1);
				Main.getInstance().getData().builds.add(target);
				target.sendMessage(Main.getInstance().getData().canBuildNow());
			}
		}else{
			player.sendMessage(Main.getInstance().getData().getRightSyntax("/build <Spieler>"));
			return true;
		}
		// Returning true on every path keeps Bukkit from printing the command's usage text.
		return true;
	}

}
