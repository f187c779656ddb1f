/*
 * Holds the player-facing texts, read from the config with & turned into § colour codes, plus two
 * public player lists. Messages without a placeholder are built once by init and cached in fields,
 * while messages with a placeholder are rebuilt from the config on each getter call. The
 * constructor only stores the plugin, so init must run before any cached getter is used, or that
 * getter returns null.
 */
package de.calretra.essentials.data;

import de.calretra.essentials.Main;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class Data{
	private Main main;
	/**
	 * Public and mutable, and not managed here; any class can change these lists directly.
	 */
	public ArrayList<Player> builds = new ArrayList<Player>();
	public ArrayList<Player> vanish = new ArrayList<Player>();
	private String prefix;
	private String noperms;
	private String changedowngamemode;
	private String changedOthergamemode;
	private String cannotBuild;
	private String canBuild;
	private String cannotBuildNow;
	private String mussNochEinloggen;
	private String mussNochRegristrieren;
	private String erfolgreichEingeloggt;
	private String passwortStimmtNicht;
	private String bereitsregristriert;
	private String bereitsEingeloggt;
	private String Bereitsregristriert;
	private String nowImVanish;
	private String nowNotImVanish;
	private String warpNotExists;
	
	public void init() {
		// The prefix must be set first, because every later line prepends it through getPrefix.
		// Prefix, NoPermission and Gamemode.Own are stored without the prefix, and every other
		// cached message starts with it. Each key must yield a non-null string, since replace is
		// called on the result directly.
		this.prefix = main.getConfig().getString("Nachrichten.Prefix").replace("&", "§");
		this.noperms = main.getConfig().getString("Nachrichten.NoPermission").replace("&", "§");
		this.changedowngamemode = main.getConfig().getString("Gamemode.Own").replace("&", "§");
		this.changedOthergamemode = getPrefix() + main.getConfig().getString("Gamemode.Other").replace("&", "§");
		this.cannotBuild = getPrefix() + main.getConfig().getString("AntiBuild.CannotBuild").replace("&", "§");
		this.canBuild = getPrefix() + main.getConfig().getString("BuildBefehl.canBuildNow").replace("&", "§");
		this.cannotBuildNow = getPrefix() + main.getConfig().getString("BuildBefehl.cannotBuildNow").replace("&", "§");
		this.mussNochEinloggen = getPrefix() + main.getConfig().getString("LoginSystem.MussNochEinLoggen").replace("&", "§");
		this.mussNochRegristrieren = getPrefix() + main.getConfig().getString("LoginSystem.MussNochRegristrieren").replace("&", "§");
		this.erfolgreichEingeloggt = getPrefix() + main.getConfig().getString("LoginSystem.ErfolgreichEinGeloggt").replace("&", "§");
		this.passwortStimmtNicht = getPrefix() + main.getConfig().getString("LoginSystem.PasswortStimmtNicht").replace("&", "§");
		this.bereitsregristriert = getPrefix() + main.getConfig().getString("LoginSystem.BereitsRegristriert").replace("&", "§");
		this.bereitsEingeloggt = getPrefix() + main.getConfig().getString("LoginSystem.BereitsEingeloggt").replace("&", "§");
		this.nowImVanish = getPrefix() + main.getConfig().getString("VanishBefehl.nowImVanish").replace("&", "§");
		this.nowNotImVanish = getPrefix() + main.getConfig().getString("VanishBefehl.nowNotImVanish").replace("&", "§");
		this.warpNotExists = getPrefix() + main.getConfig().getString("Warp.NotExists").replace("&", "§");
	}
	
	public Data(Main main) {
		this.main = main;
	}
	
	public String getPrefix() {
		return prefix;
	}
	
	public String getNoPerms() {
		return noperms;
	}
	
	public String changedOwnGamemode() {
		return changedowngamemode;
	}
	
	public String changedOtherGamemode() {
		return changedOthergamemode;
	}
	
	public String getRightSyntax(String syntax) {
		// Colour codes are converted before %SYNTAX% is filled in, so an & inside the argument
		// stays literal. Example: the prefix "§7[E] " and the template "&cNutze %SYNTAX%" with
		// "/warp <Name>" give "§7[E] §cNutze /warp <Name>".
		return getPrefix() + main.getConfig().getString("Nachrichten.Syntax").replace("&", "§").replace("%SYNTAX%", syntax);
	}

	public String getCannotBuild() {
		return cannotBuild;
	}
	
	public String canBuildNow() {
		return canBuild;
	}
	
	public String cannotBuildNow() {
		return cannotBuildNow;
	}
	
	public String getMussNochEinloggen() {
		return mussNochEinloggen;
	}
	
	public String getMussNochRegristrieren() {
		return mussNochRegristrieren;
	}

	public String getErfolgreichRegristriert(String passwort) {
		// Built on each call because the given password is inserted into the text, following the
		// same order of & conversion before placeholder.
		return getPrefix() + main.getConfig().getString("LoginSystem.ErfolgreichRegristriert").replace("&", "§").replace("%PW%", passwort);
	}
	
	public String getErfolgreichEingeloggt() {
		return erfolgreichEingeloggt;
	}
	
	public String getPasswortStimmtNicht() {
		return passwortStimmtNicht;
	}
	
	public String getBereitsRegristriert() {
		return bereitsregristriert;
	}
	
	public String getBereitsEingeloggt() {
		return bereitsEingeloggt;
	}
	
	public String getNowImVanish() {
		return nowImVanish;
	}
	
	public String getNowNotImVanish() {
		return nowNotImVanish;
	}
	
	/**
	 * The three warp messages share one pattern: the prefix, then the config template with %WARP%
	 * replaced by the name as given, read fresh on each call.
	 */
	public String getWarpGesetzt(String warp) {
		return getPrefix() + main.getConfig().getString("Warp.Gesetzt").replace("&", "§").replace("%WARP%", warp);
	}
	
	public String getWarpTeleport(String warp) {
		return getPrefix() + main.getConfig().getString("Warp.Teleport").replace("&", "§").replace("%WARP%", warp);
	}
	
	public String getWarpDelete(String warp) {
		return getPrefix() + main.getConfig().getString("Warp.Delete").replace("&", "§").replace("%WARP%", warp);
	}
	
	public String getWarpNotExists() {
		return warpNotExists;
	}
}
