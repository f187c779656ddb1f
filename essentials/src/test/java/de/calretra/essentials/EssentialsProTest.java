/*
 * Drives the whole plug-in through scripted console sessions and checks the printed lines. Each
 * run call is one server session in the same temporary folder, so config.yml, Login.yml and
 * Warps.yml written by one run are read by the next, which is how restarts are tested; config
 * overwrites config.yml between runs.
 */
package de.calretra.essentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import server.ConsoleServer;

/**
 * Each test starts the plug-in on the server stand-in in a temporary folder, types console lines
 * and reads what the server printed, without colour codes.
 */
public class EssentialsProTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Lines are joined with newlines into one console script; '§.' drops each colour code with its
	 * following character, so '§aEssentialsPro' compares as 'EssentialsPro'.
	 */
	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ConsoleServer server = new ConsoleServer(folder.getRoot(), getClass().getClassLoader(), new PrintStream(out, true, "UTF-8"));
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		String printed = out.toString("UTF-8").replaceAll("§.", "");
		// Any printed 'Error:' fails the test, with the whole output as the message.
		assertFalse(printed, printed.contains("Error:"));
		return printed;
	}

	/** Writes a config.yml that sets only these keys; the jar's config.yml gives the others. */
	private void config(String yaml) throws Exception {
		File file = new File(folder.getRoot(), "plugins/EssentialsPro/config.yml");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), yaml.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void startWritesConfigAndSwitchesPvpOffWhenNotAktiv() throws Exception {
		String out = run("stop");
		assertTrue(out.contains("[Console] EssentialsPro wurde in der Version 1.0 geladen!"));
		assertTrue(out.contains("[Console] EssentialsPro wurde in der Version 1.0 deaktiviert!"));
		// With the jar's defaults no world has PVP switched off.
		assertFalse(out.contains("PVP false"));
		// The written config.yml must match the jar's resource exactly; the \A delimiter makes the
		// Scanner read the whole stream as one token.
		try(InputStream jar = getClass().getClassLoader().getResourceAsStream("config.yml"); Scanner scanner = new Scanner(jar, "UTF-8")) {
			assertEquals(scanner.useDelimiter("\\A").next(), new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/EssentialsPro/config.yml").toPath()), StandardCharsets.UTF_8));
		}

		config("PVP:\n  Aktiv: false\n");
		assertTrue(run("stop").contains("* world: PVP false"));
	}

	@Test
	public void gamemodeOfOwnAndOtherPlayer() throws Exception {
		String out = run("join Anna", "join Bob", "op Anna", "Anna: /gm 1", "Anna: /gm 3 Bob");
		assertTrue(out.contains("* Anna: game mode CREATIVE\n[Anna] [EssentialsPro] Dein Spielmodus ist jetzt CREATIVE!"));
		// Changing someone else's mode messages the target, then plays the piston sound to the
		// sender.
		assertTrue(out.contains("* Bob: game mode SPECTATOR\n[Bob] [EssentialsPro] Dein Spielmodus wurde auf SPECTATOR gesetzt!\n* Anna: sound PISTON_EXTEND"));
	}

	@Test
	public void antiBuildCancelsUnlessSwitchedToBuildMode() throws Exception {
		// Anna's first break is cancelled; /build turns her build mode on, /build Bob does so for
		// Bob, and her second /build turns hers off.
		String out = run("join Anna", "join Bob", "op Anna", "break Anna", "Anna: /build", "break Anna", "Anna: /build Bob", "place Bob", "Anna: /build", "place Anna");
		assertTrue(out.contains("[Anna] [EssentialsPro] Du darfst hier nicht bauen!\nbreak cancelled\n[Anna] [EssentialsPro] Du kannst jetzt bauen!\nbreak done"));
		assertTrue(out.contains("[Bob] [EssentialsPro] Du kannst jetzt bauen!\nplace done"));
		assertTrue(out.contains("[Anna] [EssentialsPro] Du kannst jetzt nicht mehr bauen!\n[Anna] [EssentialsPro] Du darfst hier nicht bauen!\nplace cancelled"));

		// An empty CannotBuild text still cancels the break but sends no message.
		config("AntiBuild:\n  CannotBuild: ''\n");
		out = run("join Anna", "break Anna");
		assertTrue(out.contains("break cancelled"));
		assertFalse(out.contains("nicht bauen"));
	}

	@Test
	public void healRestoresHealthAndFood() throws Exception {
		String out = run("join Anna", "join Bob", "op Anna", "food Anna 5", "Anna: /heal", "Anna: /heal Bob");
		// Healing oneself sets food before health and healing another the reverse; the assertions
		// fix both orders.
		assertTrue(out.contains("* Anna: food 20\n* Anna: health 20.0\n[Anna] [EssentialsPro] Du wurdest geheilt!"));
		assertTrue(out.contains("* Bob: health 20.0\n* Bob: food 20\n[Bob] [EssentialsPro] Du wurdest geheilt!"));
	}

	@Test
	public void loginSystemHoldsPlayersUntilLoggedInAcrossRestarts() throws Exception {
		// Each refused move puts Anna back at 0 64 0 with a reminder, first to register, then to
		// log in; after /login the move stands.
		String out = run("join Anna", "move Anna 5 64 5", "Anna: /register geheim geheim", "move Anna 5 64 5", "Anna: /login geheim", "move Anna 5 64 5", "quit Anna", "join Anna", "move Anna 6 64 6");
		assertTrue(out.contains("[Anna] [EssentialsPro] Bitte registriere dich mit /register <Passwort> <Passwort>!\n* Anna: at world 0.0 64.0 0.0"));
		assertTrue(out.contains("[Anna] [EssentialsPro] Du hast dich mit dem Passwort geheim registriert!\n[Anna] [EssentialsPro] Bitte logge dich mit /login <Passwort> ein!\n* Anna: at world 0.0 64.0 0.0"));
		assertTrue(out.contains("[Anna] [EssentialsPro] Du hast dich erfolgreich eingeloggt!\n* Anna: at world 5.0 64.0 5.0"));
		// Quitting ends the login, so after rejoining the move to 6 64 6 is refused.
		assertFalse(out.contains("at world 6.0"));
		// The password must not appear as plain text in Login.yml.
		assertFalse(new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/EssentialsPro/Login.yml").toPath()), StandardCharsets.UTF_8).contains("geheim"));

		// The registration is read back in a new run, so logging in works without registering
		// again.
		out = run("join Anna", "Anna: /login geheim", "move Anna 7 64 7");
		assertTrue(out.contains("[Anna] [EssentialsPro] Du hast dich erfolgreich eingeloggt!\n* Anna: at world 7.0 64.0 7.0"));
	}

	@Test
	public void vanishHidesFromAndShowsToEveryone() throws Exception {
		// Vanishing hides the player from each online player, herself included; a second /vanish
		// shows her again.
		String out = run("join Anna", "join Bob", "op Anna", "Anna: /vanish", "Anna: /vanish", "Anna: /vanish Bob");
		assertTrue(out.contains("* Anna: does not see Anna\n* Bob: does not see Anna\n[Anna] [EssentialsPro] Du bist jetzt unsichtbar!"));
		assertTrue(out.contains("* Anna: sees Anna\n* Bob: sees Anna\n[Anna] [EssentialsPro] Du bist jetzt wieder sichtbar!"));
		assertTrue(out.contains("* Anna: does not see Bob\n* Bob: does not see Bob\n[Bob] [EssentialsPro] Du bist jetzt unsichtbar!"));
	}

	@Test
	public void skullGivesPlayerHead() throws Exception {
		// Bob never joins, yet his head is given: one SKULL_ITEM with damage 3, named and owned
		// after him.
		String out = run("join Anna", "perm Anna essentials.skull", "Anna: /skull Bob");
		assertTrue(out.contains("* Anna: got 1 SKULL_ITEM:3 \"Kopf von Bob\" of Bob\n[Anna] [EssentialsPro] Du hast den Kopf von Bob erhalten!"));
	}

	@Test
	public void warpsAreSetUsedAndDeletedAcrossRestarts() throws Exception {
		// With the login system on, Anna would be held at spawn and the moves before /setwarp
		// would be undone.
		config("LoginSystem:\n  Aktiv: false\n");
		String out = run("join Anna", "op Anna", "move Anna 1 2 3", "Anna: /setwarp a", "move Anna 4 5 6", "Anna: /setwarp b", "move Anna 0 0 0", "Anna: /warp a");
		assertTrue(out.contains("[Anna] [EssentialsPro] Der Warp a wurde gesetzt!"));
		assertTrue(out.contains("* Anna: at world 1.0 2.0 3.0\n[Anna] [EssentialsPro] Du wurdest zum Warp a teleportiert!"));

		// Warp b is read back from Warps.yml; after deleting a, both using and deleting it report
		// that it does not exist.
		out = run("join Anna", "op Anna", "Anna: /warp b", "Anna: /delwarp a", "Anna: /warp a", "Anna: /delwarp a");
		assertTrue(out.contains("* Anna: at world 4.0 5.0 6.0\n[Anna] [EssentialsPro] Du wurdest zum Warp b teleportiert!"));
		assertTrue(out.contains("[Anna] [EssentialsPro] Der Warp a wurde gelöscht!\n[Anna] [EssentialsPro] Dieser Warp existiert nicht!\n[Anna] [EssentialsPro] Dieser Warp existiert nicht!"));

		assertTrue(run("join Anna", "op Anna", "Anna: /warp a").contains("[Anna] [EssentialsPro] Dieser Warp existiert nicht!"));
	}

	@Test
	public void essentialsProNamesPluginAndVersion() throws Exception {
		// The last line, with no player name, runs the command from the console; both get name and
		// version from plugin.yml.
		String out = run("join Anna", "Anna: /essentialspro", "/essentialspro");
		assertTrue(out.contains("[Anna] [EssentialsPro] EssentialsPro läuft in der Version 1.0!"));
		assertTrue(out.contains("[Console] [EssentialsPro] EssentialsPro läuft in der Version 1.0!"));
	}

	@Test
	public void joinAndQuitMessagesUnlessEmpty() throws Exception {
		String out = run("join Anna", "quit Anna");
		// The welcome text goes to Anna alone; join and quit messages are broadcast.
		assertTrue(out.contains("[Anna] Willkommen auf dem Server, Anna!\n[Broadcast] [EssentialsPro] Anna ist dem Server beigetreten!\n[Broadcast] [EssentialsPro] Anna hat den Server verlassen!"));

		config("JoinMessage: ''\nQuitMessage: ''\nWillkommensNachricht: ''\n");
		out = run("join Anna", "quit Anna");
		assertFalse(out.contains("Anna"));
	}

	@Test
	public void chatFilterAndColorCodes() throws Exception {
		String out = run("join Anna", "Anna: du Idiot", "Anna: &cHallo", "perm Anna essentials.chatcolor", "Anna: &cHallo");
		// The insult gets a warning and no broadcast; &c stays literal until essentials.chatcolor
		// is granted, then becomes a colour code that run strips.
		assertTrue(out.contains("[Anna] [EssentialsPro] Achte auf deine Wortwahl!\n[Broadcast] <Anna> &cHallo\n[Broadcast] <Anna> Hallo"));

		config("ChatFilter:\n  Beleidigungen: ''\n");
		assertTrue(run("join Anna", "Anna: Hallo").contains("[Broadcast] <Anna> Hallo"));
	}

	@Test
	public void hungerWeatherAndItemsSwitchedOff() throws Exception {
		String out = run("join Anna", "food Anna 5", "weather", "drop Anna", "pickup Anna");
		// By default each event goes through and the food level becomes 5.
		assertTrue(out.contains("food done\n* Anna: food 5\nAnna's food level: 5\nweather done\ndrop done\npickup done"));

		config("Hunger:\n  Aktiv: false\nWetter:\n  Aktiv: false\nItems:\n  PickUp: false\n  Droppen: false\n");
		out = run("join Anna", "food Anna 5", "weather", "drop Anna", "pickup Anna");
		// Switched off, food is set back to 20 before the event is cancelled, and weather, drop
		// and pickup are cancelled.
		assertTrue(out.contains("* Anna: food 20\nfood cancelled\nAnna's food level: 20\nweather cancelled\ndrop cancelled\npickup cancelled"));
	}

	@Test
	public void errorPaths() throws Exception {
		// One refusal each: console using /gm, missing rights, healing another with only
		// essentials.heal, /warp without a name, an offline target, and bad passwords.
		String out = run("join Anna", "join Bob", "/gm 1", "Bob: /heal", "perm Bob essentials.heal", "Bob: /heal Anna", "perm Anna essentials.warp.teleport", "Anna: /warp",
				"op Bob", "Bob: /vanish Carl", "Anna: /register a b", "Anna: /register a a", "Anna: /login b");
		assertTrue(out.contains("[Console] Du musst ein Spieler sein!"));
		assertTrue(out.contains("[Bob] Dazu hast du keine Rechte!\n[Bob] Dazu hast du keine Rechte!"));
		assertTrue(out.contains("[Anna] [EssentialsPro] Bitte benutze: /warp <Name>"));
		assertTrue(out.contains("[Bob] [EssentialsPro] Dieser Spieler ist nicht online!"));
		// /register a b fails on the mismatch, /register a a succeeds, and /login b is refused
		// because the password is a.
		assertTrue(out.contains("[Anna] [EssentialsPro] Das Passwort stimmt nicht!\n[Anna] [EssentialsPro] Du hast dich mit dem Passwort a registriert!\n[Anna] [EssentialsPro] Das Passwort stimmt nicht!"));
	}
}
