/*
 * Handles the skull command: a player with essentials.skull gets a player head named after the one
 * argument, and the Skull.GetSkull text is sent with %SKULL% replaced by that name. Console
 * senders and wrong argument counts get a notice instead, and true is always returned, so Bukkit
 * never prints the command's usage line.
 */
package de.calretra.essentials.listener;

import de.calretra.essentials.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Skull_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)){
            sender.sendMessage("Du musst ein Spieler sein!");
            return true;
        }
        Player player = (Player) sender;
        if(!player.hasPermission("essentials.skull")){
            player.sendMessage(Main.getInstance().getData().getNoPerms());
            return true;
        }
        if(args.length == 1){
            // Damage value 3 selects the player-head variant of SKULL_ITEM; setOwner on the meta
            // ties the head's skin to the given name.
            ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
            SkullMeta meta = (SkullMeta) skull.getItemMeta();
            meta.setDisplayName("§eKopf von §6" + args[0]);
            meta.setOwner(args[0]);
            skull.setItemMeta(meta);
            // If the inventory is full, addItem returns the leftover, which is ignored here, yet
            // the success message is still sent.
            player.getInventory().addItem(skull);
            player.sendMessage(Main.getInstance().getData().getPrefix() + Main.getInstance().getConfig().getString("Skull.GetSkull").replace("&", "§").replace("%SKULL%", args[0]));
        }else{
            player.sendMessage(Main.getInstance().getData().getRightSyntax("/skull <Spieler>"));
        }
        return true;
    }
}
