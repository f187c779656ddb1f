/*
 * Registers the sender under their UUID string with a password typed twice. Players the login
 * manager already reports as registered are refused.
 */
package de.calretra.essentials.commands;

import de.calretra.essentials.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Register_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		Player player = (Player) sender;
		if(args.length == 2){
			if(Main.getInstance().getLoginManager().isRegistered(player.getUniqueId().toString())){
				player.sendMessage(Main.getInstance().getData().getBereitsRegristriert());
				return true;
			}
			
			// String.equals is an exact, case-sensitive comparison, so "Abc" and "abc" count as
			// different and get the mismatch message.
			if(!args[0].equals(args[1])){
				player.sendMessage(Main.getInstance().getData().getPasswortStimmtNicht());
				return true;
			}
			
			// The key is the UUID string, not the name, which matches the key that isRegistered
			// and checkPasswort receive.
			Main.getInstance().getLoginManager().register(player.getUniqueId().toString(), args[0]);
			player.sendMessage(Main.getInstance().getData().getErfolgreichRegristriert(args[0]));
		}else{
			player.sendMessage(Main.getInstance().getData().getRightSyntax("/register <Passwort> <Passwort>"));
		}
		return true;
	}

}
