/*
 * Gives a player holding essentials.skull a player head that is named after and owned by the
 * single argument, then sends a confirmation built from the config. Non-players, players without
 * the permission and wrong argument counts get a message instead.
 */
package de.calretra.essentials.commands;

import de.calretra.essentials.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Skull_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		
		Player player = (Player) sender;
		
		if(!player.hasPermission("essentials.skull")) {
			player.sendMessage(Main.getInstance().getData().getNoPerms());
			return true;
		}else {
			if(args.length == 1) {
				// Damage value 3 is the player head variant
				ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
				SkullMeta meta = (SkullMeta) skull.getItemMeta();
				// The name is shown in colour codes only.
				meta.setDisplayName("§eKopf von §6" + args[0]);
				// The owner is set by the name as typed; nothing here checks that such a player
				// exists.
				meta.setOwner(args[0]);
				skull.setItemMeta(meta);
				player.getInventory().addItem(skull);
				// Unlike most Data messages, Skull.GetSkull is read from the config on every call.
				// & becomes § before %SKULL% is filled in, so an & in the name stays literal.
				// Example: the template "&a%SKULL%" with the argument Notch gives "§aNotch" after
				// the prefix.
				player.sendMessage(Main.getInstance().getData().getPrefix() + Main.getInstance().getConfig().getString("Skull.GetSkull").replace("&", "§").replace("%SKULL%", args[0]));
			}else {
				player.sendMessage(Main.getInstance().getData().getRightSyntax("/skull <Spieler>"));
			}
		}
		
		return true;
	}

}
