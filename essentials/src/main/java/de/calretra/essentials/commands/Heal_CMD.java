/*
 * Restores health and food level to 20, either for the sender or, with one argument and
 * essentials.heal.other, for a named online player. The healed player gets the configured
 * HealBefehl.wasHealed text.
 */
package de.calretra.essentials.commands;

import de.calretra.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		Player player = (Player) sender;
		if(!player.hasPermission("essentials.heal")){
			player.sendMessage(Main.getInstance().getData().getNoPerms());
			return true;
		}
		if(args.length == 0){
			// 20 is both a full food bar and a player's default maximum health.
			player.setFoodLevel(20);
			player.setHealth(20);
			player.sendMessage(Main.getInstance().getData().getPrefix() + Main.getInstance().getConfig().getString("HealBefehl.wasHealed").replace("&", "§"));
		}else if(args.length == 1){
			if(!player.hasPermission("essentials.heal.other")){
				player.sendMessage(Main.getInstance().getData().getNoPerms());
				return true;
			}
			// Null means no online player matches the name. That case gets the shared not-online
			// text from the Gamemode section of the config.
			Player target = Bukkit.getPlayer(args[0]);
			if(target == null){
				player.sendMessage(Main.getInstance().getData().getPrefix() + Main.getInstance().getConfig().getString("Gamemode.NichtOnline").replace("&", "§"));
				return true;
			}
			target.setHealth(20);
			target.setFoodLevel(20);
			target.sendMessage(Main.getInstance().getData().getPrefix() + Main.getInstance().getConfig().getString("HealBefehl.wasHealed").replace("&", "§"));
			player.playSound(player.getLocation(), Sound.PISTON_EXTEND, 3, 1);
		}
		return true;
	}

}
