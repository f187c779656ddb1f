package de.calretra.essentials;

import de.calretra.essentials.commands.Build_CMD;
import de.calretra.essentials.commands.EssentialsPro_CMD;
import de.calretra.essentials.commands.Gamemode_CMD;
import de.calretra.essentials.commands.Heal_CMD;
import de.calretra.essentials.commands.Login_CMD;
import de.calretra.essentials.commands.Register_CMD;
import de.calretra.essentials.commands.Vanish_CMD;
import de.calretra.essentials.data.Data;
import de.calretra.essentials.listener.Build_Listener;
import de.calretra.essentials.listener.Chat_Listener;
import de.calretra.essentials.listener.Food_Listener;
import de.calretra.essentials.listener.Item_Listener;
import de.calretra.essentials.listener.Join_Listener;
import de.calretra.essentials.listener.Move_Listener;
import de.calretra.essentials.listener.Quit_Listener;
import de.calretra.essentials.listener.Skull_CMD;
import de.calretra.essentials.listener.Weather_Listener;
import de.calretra.essentials.login.LoginManager;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	private static Main instance;
	private Data data;
	private LoginManager loginManager;
	
	public void onEnable(){
		instance = this;
		this.data = new Data(instance);
		this.loginManager = new LoginManager();
		registerCommands();
		PluginManager pm = Bukkit.getPluginManager();
		registerListener(pm);
		for(World world : Bukkit.getWorlds()){
			if(!getConfig().getBoolean("PVP.Aktiv")){
				world.setPVP(false);
			}
		}
		manageConfig();
		Bukkit.getConsoleSender().sendMessage("§a===============================================================================================================");
		Bukkit.getConsoleSender().sendMessage("§a" + instance.getDescription().getName() + " §awurde in der Version §a" + instance.getDescription().getVersion() + " §ageladen!");
		Bukkit.getConsoleSender().sendMessage("§aDas Plugin wurde von §aBeispielAutor geschrieben!");
		Bukkit.getConsoleSender().sendMessage("§aDa sich bei meinem Lobbysystem gewünscht wurde, dass man die Nachrichten editieren kann,§ahabe ich dies hier umgesetzt!");
		Bukkit.getConsoleSender().sendMessage("§a================================================================================================================");
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§c===============================================================================================================");
		Bukkit.getConsoleSender().sendMessage("§c" + instance.getDescription().getName() + " §cwurde in der Version §c" + instance.getDescription().getVersion() + " §cdeaktiviert!");
		Bukkit.getConsoleSender().sendMessage("§cDas Plugin wurde von §cBeispielAutor geschrieben!");
		Bukkit.getConsoleSender().sendMessage("§cDa sich bei meinem Lobbysystem gewünscht wurde, dass man die Nachrichten editieren kann,§chabe ich dies hier umgesetzt!");
		Bukkit.getConsoleSender().sendMessage("§c================================================================================================================");
	}

	public static Main getInstance(){
		return instance;
	}
	
	private void manageConfig(){
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}
	
	public Data getData(){
		return this.data;
	}
	
	private void registerCommands(){
		getCommand("gm").setExecutor(new Gamemode_CMD());
		getCommand("build").setExecutor(new Build_CMD());
		getCommand("heal").setExecutor(new Heal_CMD());
		getCommand("register").setExecutor(new Register_CMD());
		getCommand("login").setExecutor(new Login_CMD());
		getCommand("vanish").setExecutor(new Vanish_CMD());
		getCommand("essentialspro").setExecutor(new EssentialsPro_CMD());
		getCommand("skull").setExecutor(new Skull_CMD());
	}
	
	private void registerListener(PluginManager pm){
		pm.registerEvents(new Build_Listener(), instance);
		pm.registerEvents(new Weather_Listener(), instance);
		pm.registerEvents(new Food_Listener(), instance);
		pm.registerEvents(new Join_Listener(), instance);
		pm.registerEvents(new Quit_Listener(), instance);
		pm.registerEvents(new Move_Listener(), instance);
		pm.registerEvents(new Chat_Listener(), instance);
		pm.registerEvents(new Item_Listener(), instance);
	}

	public LoginManager getLoginManager(){
		return this.loginManager;
	}
	
}
