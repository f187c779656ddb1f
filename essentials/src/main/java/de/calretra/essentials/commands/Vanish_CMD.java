/*
 * Toggles vanish for the sender or, with essentials.vanish.other, for a named online player. Every
 * online player is told to hide or show that player, and the vanish collection records who is
 * currently hidden. Membership in that collection decides which way the toggle goes, so it has to
 * stay in step with the hide and show calls.
 */
package de.calretra.essentials.commands;

import de.calretra.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanish_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		Player player = (Player) sender;
		if(!player.hasPermission("essentials.vanish")){
			player.sendMessage(Main.getInstance().getData().getNoPerms());
			return true;
		}
		if(args.length == 0){
			if(Main.getInstance().getData().vanish.contains(player)){
				// If the player is already vanished, every player currently online, the player
				// included, is told to show them again before the entry is removed.
				for(Player all : Bukkit.getOnlinePlayers()){
					all.showPlayer(player);
				}
				Main.getInstance().getData().vanish.remove(player);
				player.sendMessage(Main.getInstance().getData().getNowNotImVanish());
				return true;
			}
			// hidePlayer works per viewer, so each player online at this moment is called in turn.
			for(Player all : Bukkit.getOnlinePlayers()){
				all.hidePlayer(player);
			}
			Main.getInstance().getData().vanish.add(player);
			player.sendMessage(Main.getInstance().getData().getNowImVanish());
		}else if(args.length == 1){
			if(!player.hasPermission("essentials.vanish.other")){
				player.sendMessage(Main.getInstance().getData().getNoPerms());
				return true;
			}
			Player target = Bukkit.getPlayer(args[0]);
			if(target == null){
				player.sendMessage(Main.getInstance().getData().getPrefix() + Main.getInstance().getConfig().getString("Gamemode.NichtOnline").replace("&", "§"));
				return true;
			}
			if(Main.getInstance().getData().vanish.contains(target)){
				for(Player all : Bukkit.getOnlinePlayers()){
					all.showPlayer(target);
				}
				Main.getInstance().getData().vanish.remove(target);
				target.sendMessage(Main.getInstance().getData().getNowNotImVanish());
				// The target gets the state message, and the sender only hears a piston sound at
				// volume 3 and pitch 1.
				player.playSound(player.getLocation(), Sound.PISTON_EXTEND, 3, 1);
				return true;
			}
			for(Player all : Bukkit.getOnlinePlayers()){
				all.hidePlayer(target);
			}
			Main.getInstance().getData().vanish.add(target);
			target.sendMessage(Main.getInstance().getData().getNowImVanish());
			player.playSound(player.getLocation(), Sound.PISTON_EXTEND, 3, 1);
		}else{
			// Two or more arguments only get the syntax hint.
			player.sendMessage(Main.getInstance().getData().getRightSyntax("/vanish <Spieler>"));
			return true;
		}
		return true;
	}

}
