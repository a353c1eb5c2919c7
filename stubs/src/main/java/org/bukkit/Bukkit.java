// Stand-in for Bukkit, its Server and PluginManager, and a server that runs plugin jars from console lines.
package org.bukkit;

import com.mewin.WGRegionEvents.events.*;
import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	public static String loading;
	static StringBuilder out = new StringBuilder();
	static Map<String, Player> players = new LinkedHashMap<>();
	static Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();
	static Map<String, JavaPlugin> commands = new HashMap<>();

	public static void main(String[] jars) throws Exception {
		for (String jar : jars) load(jar);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) System.out.print(run(in.nextLine()));
	}

	public static void load(String jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Bukkit.class.getClassLoader());
		Map<String, Map<String, ?>> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		loading = "" + yml.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass("" + yml.get("main")).newInstance();
		for (String command : yml.get("commands").keySet()) commands.put(command, plugin);
		plugin.onEnable();
	}

	public static String run(String... lines) throws Exception {
		out.setLength(0);
		for (String line : lines) {
			String[] word = line.split(" ");
			Player player = players.get(word[1]);
			if (word[0].equals("join")) players.put(word[1], new Player(word[1], Arrays.asList(word).subList(2, word.length)));
			else if (word[0].equals("enter")) call(new RegionEnterEvent(word[2], player));
			else if (word[0].equals("leave")) call(new RegionLeaveEvent(word[2], player));
			else if (word[0].equals("fly")) {
				call(new PlayerToggleFlightEvent(player));
				// Flight flips here even for players not allowed to fly, whereas Bukkit only fires
				// this toggle for players allowed to fly.
				player.flying = !player.flying;
			} else if (word[1].startsWith("/")) {
				String name = word[1].substring(1);
				CommandSender sender = word[0].equals("console") ? new CommandSender("CONSOLE") : players.get(word[0]);
				// Unknown commands are dropped silently and a false result is ignored, whereas
				// Bukkit replies with an unknown-command message or the usage text.
				if (commands.containsKey(name)) commands.get(name).onCommand(sender, new Command(name), name, Arrays.copyOfRange(word, 2, word.length));
			} else {
				String text = line.substring(word[0].length() + 1);
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(players.get(word[0]), text);
				call(chat);
				if (!chat.cancelled) for (Player other : players.values()) other.sendMessage("<" + word[0] + "> " + text);
			}
		}
		return out.toString();
	}

	static void call(Object event) throws Exception {
		// Handlers run in listener registration order, matched by isInstance, with no priorities
		// or ignoreCancelled as in Bukkit.
		for (Listener listener : listeners.keySet())
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	public static void print(String line) { out.append(line + "\n"); }
	public static Bukkit getServer() { return new Bukkit(); }
	public static Bukkit getPluginManager() { return new Bukkit(); }
	public static Collection<Player> getOnlinePlayers() { return players.values(); }
	public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
	public static void registerEvents(Listener listener, JavaPlugin plugin) { listeners.put(listener, plugin); }

	public static void disablePlugin(JavaPlugin plugin) {
		listeners.values().removeIf(plugin::equals);
		commands.values().removeIf(plugin::equals);
		plugin.onDisable();
	}
}
