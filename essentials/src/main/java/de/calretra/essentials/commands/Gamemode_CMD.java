/*
 * Switches a player's game mode from a numeric code. With one argument it changes the sender's own
 * mode; with two it changes the online player named second, which also needs
 * essentials.gamemode.other. Codes map 0 to SURVIVAL, 1 to CREATIVE, 2 to ADVENTURE and 3 to
 * SPECTATOR, and a non-number or any other value yields the syntax hint. The chosen mode's enum
 * name replaces %GAMEMODE% in the configured message text.
 */
package de.calretra.essentials.commands;

import de.calretra.essentials.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		Player player = (Player) sender;
		if(!player.hasPermission("essentials.gamemode")){
			player.sendMessage(Main.getInstance().getData().getNoPerms());
			return true;
		}
		// With one argument, args[0] is the mode code and the sender is changed. For example, "/gm
		// 1" sets CREATIVE and reports it with the prefix prepended.
		if(args.length == 1){
			int gamemode;
			try{
				// parseInt throws on text such as "c", which is answered with the syntax hint
				// rather than letting the exception escape.
				gamemode = Integer.parseInt(args[0]);
			}catch(NumberFormatException e){
				player.sendMessage(Main.getInstance().getData().getRightSyntax("/gm <1-3> <Spieler>"));
				return true;
			}
			if(gamemode == 1){
				player.setGameMode(GameMode.CREATIVE);
				player.sendMessage(Main.getInstance().getData().getPrefix() + Main.getInstance().getData().changedOwnGamemode().replace("%GAMEMODE%", GameMode.CREATIVE.toString()));
			}else if(gamemode == 2){
				player.setGameMode(GameMode.ADVENTURE);
				player.sendMessage(Main.getInstance().getData().getPrefix() + Main.getInstance().getData().changedOwnGamemode().replace("%GAMEMODE%", GameMode.ADVENTURE.toString()));
			}else if(gamemode == 3){
				player.setGameMode(GameMode.SPECTATOR);
				player.sendMessage(Main.getInstance().getData().getPrefix() + Main.getInstance().getData().changedOwnGamemode().replace("%GAMEMODE%", GameMode.SPECTATOR.toString()));
			}else if(gamemode == 0){
				player.setGameMode(GameMode.SURVIVAL);
				player.sendMessage(Main.getInstance().getData().getPrefix() + Main.getInstance().getData().changedOwnGamemode().replace("%GAMEMODE%", GameMode.SURVIVAL.toString()));
			}else{
				player.sendMessage(Main.getInstance().getData().getRightSyntax("/gm <1-3> <Spieler>"));
			}
		}else if(args.length == 2){
			// The other-player permission is checked before the target lookup and before parsing,
			// so without it neither the name nor the code is examined.
			if(!player.hasPermission("essentials.gamemode.other")){
				player.sendMessage(Main.getInstance().getData().getNoPerms());
				return true;
			}
			// In the two-argument form the target name is args[1] and the code stays in args[0].
			// For example, "/gm 3 Alex" puts Alex into SPECTATOR.
			Player target = Bukkit.getPlayer(args[1]);
			if(target == null){
				player.sendMessage(Main.getInstance().getData().getPrefix() + Main.getInstance().getConfig().getString("Gamemode.NichtOnline").replace("&", "§"));
				return true;
			}
			int gamemode;
			try{
				gamemode = Integer.parseInt(args[0]);
			}catch(NumberFormatException e){
				player.sendMessage(Main.getInstance().getData().getRightSyntax("/gm <1-3> <Spieler>"));
				return true;
			}
			if(gamemode == 1){
				target.setGameMode(GameMode.CREATIVE);
				// The target gets the changedOtherGamemode text without the prefix, and the sender
				// only hears the piston sound. The own-mode branch differs, since it sends its
				// message with the prefix.
				target.sendMessage(Main.getInstance().getData().changedOtherGamemode().replace("%GAMEMODE%", GameMode.CREATIVE.toString()));
				player.playSound(player.getLocation(), Sound.PISTON_EXTEND, 3, 1);
			}else if(gamemode == 2){
				target.setGameMode(GameMode.ADVENTURE);
				target.sendMessage(Main.getInstance().getData().changedOtherGamemode().replace("%GAMEMODE%", GameMode.ADVENTURE.toString()));
				player.playSound(player.getLocation(), Sound.PISTON_EXTEND, 3, 1);
			}else if(gamemode == 3){
				target.setGameMode(GameMode.SPECTATOR);
				target.sendMessage(Main.getInstance().getData().changedOtherGamemode().replace("%GAMEMODE%", GameMode.SPECTATOR.toString()));
				player.playSound(player.getLocation(), Sound.PISTON_EXTEND, 3, 1);
			}else if(gamemode == 0){
				target.setGameMode(GameMode.SURVIVAL);
				target.sendMessage(Main.getInstance().getData().changedOtherGamemode().replace("%GAMEMODE%", GameMode.SURVIVAL.toString()));
				player.playSound(player.getLocation(), Sound.PISTON_EXTEND, 3, 1);
			}else{
				player.sendMessage(Main.getInstance().getData().getRightSyntax("/gm <1-3> <Spieler>"));
			}
		}else{
			// Zero arguments, or more than two, only produce the syntax hint.
			player.sendMessage(Main.getInstance().getData().getRightSyntax("/gm <1-3> <Spieler>"));
			return true;
		}
		return true;
	}

}
