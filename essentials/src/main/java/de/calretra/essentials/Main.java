/*
 * Bukkit plugin entry point that, on enable, builds the shared message store and the login and
 * warp managers, binds eleven commands and eight listeners, applies the PVP switch to the loaded
 * worlds and writes the default config, then logs a banner. On disable it only logs a banner.
 * Commands reach the shared objects through the static getInstance and the getters, so these must
 * be set up before any command runs.
 */
package de.calretra.essentials;

import de.calretra.essentials.commands.Build_CMD;
import de.calretra.essentials.commands.DelWarp_CMD;
import de.calretra.essentials.commands.EssentialsPro_CMD;
import de.calretra.essentials.commands.Gamemode_CMD;
import de.calretra.essentials.commands.Heal_CMD;
import de.calretra.essentials.commands.Login_CMD;
import de.calretra.essentials.commands.Register_CMD;
import de.calretra.essentials.commands.SetWarp_CMD;
import de.calretra.essentials.commands.Skull_CMD;
import de.calretra.essentials.commands.Vanish_CMD;
import de.calretra.essentials.commands.Warp_CMD;
import de.calretra.essentials.data.Data;
import de.calretra.essentials.listener.Build_Listener;
import de.calretra.essentials.listener.Chat_Listener;
import de.calretra.essentials.listener.Food_Listener;
import de.calretra.essentials.listener.Item_Listener;
import de.calretra.essentials.listener.Join_Listener;
import de.calretra.essentials.listener.Move_Listener;
import de.calretra.essentials.listener.Quit_Listener;
import de.calretra.essentials.listener.Weather_Listener;
import de.calretra.essentials.login.LoginManager;
import de.calretra.essentials.warp.WarpManager;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	/**
	 * Static handle that stays null until the start of onEnable; the command classes read it to
	 * reach the data and the managers.
	 */
	private static Main instance;
	
	private Data data;
	private LoginManager loginManager;
	private WarpManager warpManager;
	
	@Override
	public void onEnable() {
		// Set first because Data is built from it, and every later step and every command may call
		// getInstance.
		instance = this;
		data = new Data(instance);
		// init reads the message strings from the config here, before manageConfig runs further
		// down, so the cached messages come from whatever getConfig returns at this point.
		data.init();
		loginManager = new LoginManager();
		warpManager = new WarpManager();
		registerCommands();
		registerListener(Bukkit.getPluginManager());
		// PVP.Aktiv is read once per loaded world. When it is false, PVP is switched off in each
		// world that is loaded now; when it is true, nothing is changed and each world keeps its
		// own setting. Worlds loaded later are not touched.
		for(World world : Bukkit.getWorlds()) {
			if(!this.getConfig().getBoolean("PVP.Aktiv")) {
				world.setPVP(false);
			}
		}
		manageConfig();
		Bukkit.getConsoleSender().sendMessage("§a===============================================================================================================");
		Bukkit.getConsoleSender().sendMessage("§a" + this.getDescription().getName() + " §awurde in der Version §a" + this.getDescription().getVersion() + " §ageladen!");
		Bukkit.getConsoleSender().sendMessage("§aDas Plugin wurde von §aSampleDev geschrieben!");
		Bukkit.getConsoleSender().sendMessage("§aDa sich bei meinem Lobbysystem gewünscht wurde, dass man die Nachrichten editieren kann,§ahabe ich dies hier umgesetzt!");
		Bukkit.getConsoleSender().sendMessage("§a================================================================================================================");
	}
	
	/**
	 * Only logs; no data or managers are saved or cleared here.
	 */
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§c===============================================================================================================");
		Bukkit.getConsoleSender().sendMessage("§c" + this.getDescription().getName() + " §cwurde in der Version §c" + this.getDescription().getVersion() + " §cdeaktiviert!");
		Bukkit.getConsoleSender().sendMessage("§cDas Plugin wurde von §cSampleDev geschrieben!");
		Bukkit.getConsoleSender().sendMessage("§cDa sich bei meinem Lobbysystem gewünscht wurde, dass man die Nachrichten editieren kann,§chabe ich dies hier umgesetzt!");
		Bukkit.getConsoleSender().sendMessage("§c================================================================================================================");
	}
	
	public static Main getInstance() {
		return instance;
	}
	
	/**
	 * copyDefaults makes the bundled defaults part of the in-memory config. saveDefaultConfig
	 * writes the bundled config.yml only when no file exists yet in the data folder.
	 */
	private void manageConfig() {
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
	}

	public Data getData() {
		return data;
	}
	
	/**
	 * getCommand returns null for a name that is not declared in the plugin description, so each
	 * name here must be listed there or setExecutor throws during enable.
	 */
	private void registerCommands() {
		this.getCommand("gm").setExecutor(new Gamemode_CMD());
		this.getCommand("build").setExecutor(new Build_CMD());
		this.getCommand("heal").setExecutor(new Heal_CMD());
		this.getCommand("register").setExecutor(new Register_CMD());
		this.getCommand("login").setExecutor(new Login_CMD());
		this.getCommand("vanish").setExecutor(new Vanish_CMD());
		this.getCommand("essentialspro").setExecutor(new EssentialsPro_CMD());
		this.getCommand("skull").setExecutor(new Skull_CMD());
		this.getCommand("warp").setExecutor(new Warp_CMD());
		this.getCommand("setwarp").setExecutor(new SetWarp_CMD());
		this.getCommand("delwarp").setExecutor(new DelWarp_CMD());
	}
	
	/**
	 * instance is the same object as this here, since onEnable sets it before calling this method.
	 */
	private void registerListener(PluginManager pm) {
		pm.registerEvents(new Build_Listener(), instance);
		pm.registerEvents(new Weather_Listener(), instance);
		pm.registerEvents(new Food_Listener(), instance);
		pm.registerEvents(new Join_Listener(), instance);
		pm.registerEvents(new Quit_Listener(), instance);
		pm.registerEvents(new Move_Listener(), instance);
		pm.registerEvents(new Chat_Listener(), instance);
		pm.registerEvents(new Item_Listener(), instance);
	}

	public LoginManager getLoginManager() {
		return loginManager;
	}
	
	public WarpManager getWarpManager() {
		return warpManager;
	}
}
