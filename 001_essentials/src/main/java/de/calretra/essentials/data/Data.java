package de.calretra.essentials.data;

import de.calretra.essentials.Main;

import java.util.ArrayList;

import org.bukkit.entity.Player;

/**
 * Reads every message from the plugin config on each call, so edits to the loaded config show up
 * without rebuilding this object; "&" is swapped for "§" to turn config colour codes into chat
 * formatting.
 */
public class Data {

    private Main main;

    public Data(Main instance){
        main = instance;
    }

    /**
     * Players in this list may break and place blocks while AntiBuild.Aktiv is true; membership is
     * by Player object, so entries from earlier sessions match no new Player.
     */
    public ArrayList<Player> builds = new ArrayList<>();
    public ArrayList<Player> vanish = new ArrayList<>();

    /**
     * Unlike most getters here, this one and getNoPerms and changedOwnGamemode return the text
     * without the prefix.
     */
    public String getPrefix(){
        return main.getConfig().getString("Nachrichten.Prefix").replace("&", "§");
    }

    public String getNoPerms(){
        return main.getConfig().getString("Nachrichten.NoPermission").replace("&", "§");
    }

    public String changedOwnGamemode(){
        return main.getConfig().getString("Gamemode.Own").replace("&", "§");
    }

    public String changedOtherGamemode(){
        return getPrefix() + main.getConfig().getString("Gamemode.Other").replace("&", "§");
    }

    /**
     * Colour codes are replaced before %SYNTAX% is filled in, so an "&" inside the passed syntax
     * stays as typed.
     */
    public String getRightSyntax(String syntax){
        return getPrefix() + main.getConfig().getString("Nachrichten.Syntax").replace("&", "§").replace("%SYNTAX%", syntax);
    }

    public String getCannotBuild(){
        return getPrefix() + main.getConfig().getString("AntiBuild.CannotBuild").replace("&", "§");
    }

    public String canBuildNow(){
        return getPrefix() + main.getConfig().getString("BuildBefehl.canBuildNow").replace("&", "§");
    }

    public String cannotBuildNow(){
        return getPrefix() + main.getConfig().getString("BuildBefehl.cannotBuildNow").replace("&", "§");
    }

    public String getMussNochEinloggen(){

        return getPrefix() + main.getConfig().getString("LoginSystem.MussNochEinLoggen").replace("&", "§");
    }

    public String getMussNochRegristrieren(){
       return getPrefix() + main.getConfig().getString("LoginSystem.MussNochRegristrieren").replace("&", "§");
    }

    /**
     * The password is inserted after colour replacement, so any "&" in it is shown unchanged to
     * the player.
     */
    public String getErfolgreichRegristriert(String passwort){
        return getPrefix() + main.getConfig().getString("LoginSystem.ErfolgreichRegristriert").replace("&", "§").replace("%PW%", passwort);
    }

    public String getErfolgreichEingeloggt(){
        return getPrefix() + main.getConfig().getString("LoginSystem.ErfolgreichEinGeloggt").replace("&", "§");
    }

    public String getPasswortStimmtNicht(){
        return getPrefix() + main.getConfig().getString("LoginSystem.PasswortStimmtNicht").replace("&", "§");
    }

    public String getBereitsRegristriert(){
        return getPrefix() + main.getConfig().getString("LoginSystem.BereitsRegristriert").replace("&", "§");
    }

    public String getBereitsEingeloggt(){
        return getPrefix() + main.getConfig().getString("LoginSystem.BereitsEingeloggt").replace("&", "§");
    }

    public String getNowImVanish(){
        return getPrefix() + main.getConfig().getString("VanishBefehl.nowImVanish").replace("&", "§");
    }

    public String getNowNotImVanish(){
        return getPrefix() + main.getConfig().getString("VanishBefehl.nowNotImVanish").replace("&", "§");
    }
}
