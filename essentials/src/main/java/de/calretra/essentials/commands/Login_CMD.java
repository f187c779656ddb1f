/*
 * Logs a player in with /login <password>. The checks run in order: the player is not already in
 * the login manager's login collection, their UUID string is registered, and the password matches;
 * only then is login called.
 */
package de.calretra.essentials.commands;

import de.calretra.essentials.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Login_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		Player player = (Player) sender;
		if(args.length == 1){
			// This check comes first, so an already logged-in player gets its own message instead
			// of a password check.
			if(Main.getInstance().getLoginManager().login.contains(player)){
				player.sendMessage(Main.getInstance().getData().getBereitsEingeloggt());
				return true;
			}
			if(!Main.getInstance().getLoginManager().isRegistered(player.getUniqueId().toString())){
				player.sendMessage(Main.getInstance().getData().getMussNochRegristrieren());
				return true;
			}
			
			// checkPasswort checks args[0] against the entry keyed by the player's UUID string,
			// and a mismatch returns before login.
			if(!Main.getInstance().getLoginManager().checkPasswort(player.getUniqueId().toString(), args[0])){
				player.sendMessage(Main.getInstance().getData().getPasswortStimmtNicht());
				return true;
			}
			
			Main.getInstance().getLoginManager().login(player);
			player.sendMessage(Main.getInstance().getData().getErfolgreichEingeloggt());
		}else{
			player.sendMessage(Main.getInstance().getData().getRightSyntax("/login <Passwort>"));
		}
		return true;
	}

}
