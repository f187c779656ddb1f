// Stand-in of a Minecraft server, not a real one: it loads one plug-in, makes the world "world",
// turns console lines into the players, commands and events that a server hands the plug-in, and
// prints what comes of them.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Enables one plug-in when constructed, then run reads console lines and turns them into commands,
 * chat, joins, quits, moves and other events for the plug-in's listeners, printing the outcome;
 * stop or end of input disables the plug-in.
 */
public class ConsoleServer {
	public final List<World> worlds = new ArrayList<World>();
	public final List<Player> players = new ArrayList<Player>();
	public final PluginManager pluginManager = new PluginManager();
	public final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PrintStream out;
	private final JavaPlugin plugin;

	/** Enables the plug-in whose plugin.yml the loader finds, with its data folder in dir/plugins. */
	public ConsoleServer(File dir, ClassLoader loader, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.setServer(this);
		worlds.add(new World("world"));
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(dir, "plugins/" + description.getName()));
		plugin.onEnable();
	}

	/** java -jar server.jar PLUGIN.jar: runs the plug-in with the working directory as the server's. */
	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, ConsoleServer.class.getClassLoader());
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		new ConsoleServer(new File("."), loader, out).run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	public void print(String line) {
		out.println(line);
	}

	/** Handles console lines until "stop" or the end of input, then disables the plug-in. */
	public void run(BufferedReader in) throws IOException {
		for(String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				handle(line.trim());
			}catch(Exception e) {
				print("Error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
			}
		}
		plugin.onDisable();
	}

	private void handle(String line) throws Exception {
		String[] words = line.split(" +");
		if(line.startsWith("/")) {
			command(console, line.substring(1));
		}else if(words[0].endsWith(":")) {
			Player player = player(words[0].substring(0, words[0].length() - 1));
			String text = line.substring(words[0].length()).trim();
			if(text.startsWith("/")) {
				command(player, text.substring(1));
				return;
			}
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
			pluginManager.callEvent(event);
			if(!event.isCancelled()) {
				// A real server builds the chat line from the event's format string; this one
				// always prints <name> message.
				broadcast("<" + player.getName() + "> " + event.getMessage());
			}
		}else if(words[0].equals("join")) {
			UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + words[1]).getBytes(StandardCharsets.UTF_8));
			// Joining players appear at 0, 64, 0 in the first world, not at that world's spawn
			// point.
			Player player = new Player(words[1], uuid, new Location(worlds.get(0), 0, 64, 0, 0, 0));
			players.add(player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + words[1] + " joined the game");
			pluginManager.callEvent(event);
			broadcast(event.getJoinMessage());
		}else if(words[0].equals("quit")) {
			Player player = player(words[1]);
			PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + words[1] + " left the game");
			pluginManager.callEvent(event);
			players.remove(player);
			broadcast(event.getQuitMessage());
		}else if(words[0].equals("op")) {
			player(words[1]).op = true;
		}else if(words[0].equals("perm")) {
			player(words[1]).permissions.add(words[2]);
		}else if(words[0].equals("move")) {
			Player player = player(words[1]);
			Location from = player.getLocation();
			Location to = new Location(from.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), from.getYaw(), from.getPitch());
			PlayerMoveEvent event = new PlayerMoveEvent(player, from, to);
			pluginManager.callEvent(event);
			// A real server sends a player whose move was cancelled back to the from location;
			// here the player moves to getTo either way.
			player.teleport(event.getTo());
		}else if(words[0].equals("break")) {
			fire("break", new BlockBreakEvent(player(words[1])));
		}else if(words[0].equals("place")) {
			fire("place", new BlockPlaceEvent(player(words[1])));
		}else if(words[0].equals("drop")) {
			fire("drop", new PlayerDropItemEvent(player(words[1])));
		}else if(words[0].equals("pickup")) {
			fire("pickup", new PlayerPickupItemEvent(player(words[1])));
		}else if(words[0].equals("food")) {
			Player player = player(words[1]);
			FoodLevelChangeEvent event = new FoodLevelChangeEvent(player, Integer.parseInt(words[2]));
			if(!fire("food", event)) {
				player.setFoodLevel(event.getFoodLevel());
			}
			print(player.getName() + "'s food level: " + player.getFoodLevel());
		}else if(words[0].equals("weather")) {
			fire("weather", new WeatherChangeEvent());
		}else {
			print("Unknown console line: " + line);
		}
	}

	private Player player(String name) {
		Player player = Bukkit.getPlayer(name);
		if(player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private void command(CommandSender sender, String text) {
		String[] words = text.split(" +");
		PluginCommand command = plugin.getCommand(words[0]);
		if(command == null) {
			print("Unknown command: /" + words[0]);
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** Fires the event and says whether it was cancelled. */
	private boolean fire(String name, Event event) throws Exception {
		pluginManager.callEvent(event);
		print(name + (event.isCancelled() ? " cancelled" : " done"));
		return event.isCancelled();
	}

	private void broadcast(String message) {
		if(message != null && !message.isEmpty()) {
			print("[Broadcast] " + message);
		}
	}
}
