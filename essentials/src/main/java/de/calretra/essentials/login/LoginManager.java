/*
 * Stores salted PBKDF2 password hashes per UUID in Login.yml in the plugin's data folder, and
 * keeps an in-memory list of logged-in players. register writes the file at once; checkPasswort
 * recomputes the hash from the stored salt and compares in constant time.
 */
package de.calretra.essentials.login;

import de.calretra.essentials.Main;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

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
		byte[] salt = new byte[16];
		new SecureRandom().nextBytes(salt);
		// Stored as "PBKDF2$<base64 salt>$<base64 hash>", the layout checkPasswort splits apart.
		cfg.set("Login." + uuid + ".Passwort", "PBKDF2$" + Base64.getEncoder().encodeToString(salt) + "$" + Base64.getEncoder().encodeToString(hash(passwort, salt)));
		save();
	}
	
	public boolean checkPasswort(String uuid, String passwort) {
		// getString yields null for an unknown uuid, so this expects isRegistered to hold.
		String gespeichert = getPasswort(uuid);
		// A Login.yml written before passwords were hashed holds them in plain text; they are hashed on the first login.
		if(!gespeichert.startsWith("PBKDF2$")) {
			if(!gespeichert.equals(passwort)) {
				return false;
			}
			register(uuid, passwort);
			return true;
		}
		// Base64 output never contains "$", so index 1 is the salt and index 2 the hash.
		String[] teile = gespeichert.split("\\$");
		return MessageDigest.isEqual(Base64.getDecoder().decode(teile[2]), hash(passwort, Base64.getDecoder().decode(teile[1])));
	}
	
	private byte[] hash(String passwort, byte[] salt) {
		try {
			// 65536 iterations, 256-bit key: the same password and salt always give the same 32
			// bytes.
			return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(passwort.toCharArray(), salt, 65536, 256)).getEncoded();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
	
	public ArrayList<Player> login = new ArrayList<>();
	
	public void login(Player player) {
		// No membership check, so repeated calls add duplicates; remove drops one per call.
		login.add(player);
	}
	
	public void logOut(Player player) {
		login.remove(player);
	}
	
	public String getPasswort(String uuid) {
		return cfg.getString("Login." + uuid + ".Passwort");
	}
}
