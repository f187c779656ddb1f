package de.calretra.essentials.login;

import de.calretra.essentials.Main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class LoginManager {
	
	private File file = new File(Main.getInstance().getDataFolder(), "Login.yml");
	private FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	private void save() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public boolean isRegistered(String uuid) {
		return cfg.contains("Login." + uuid + ".Passwort");
	}
	
	public void register(String uuid, String passwort) {
		cfg.set("Login." + uuid + ".Passwort", passwort);
		save();
	}
	
	public ArrayList<Player> login = new ArrayList<>();
	
	public void login(Player player) {
		login.add(player);
	}
	
	public void logOut(Player player) {
		login.remove(player);
	}
	
	public String getPasswort(String uuid) {
		return cfg.getString("Login." + uuid + ".Passwort");
	}
}
