// Stand-in for a Minecraft server: loads the plug-in named by plugin.yml, its data in the folder
// args[0], and reads console lines:
// "join NAME", "op NAME", "NAME /command args", "/command args" (the console) and "NAME move X Y Z".
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public JavaPlugin plugin;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[CONSOLE] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public static void main(String[] args) throws Exception {
		Server server = load(args[0]);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			try {
				server.type(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		server.plugin.onDisable();
	}

	public static Server load(String plugins) throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = Bukkit.server = new Server();
		server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		server.plugin.dataFolder = new File(plugins, (String) yml.get("name"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
			server.commands.put((String) name, new Command((String) name));
		server.plugin.onEnable();
		return server;
	}

	public void type(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split("\\s+");
		Player player = words.length < 2 ? null : getPlayer(words[0].equals("op") ? words[1] : words[0]);
		if (words[0].startsWith("/"))
			command(console, words, 0);
		else if (words[0].equals("join") && words.length == 2)
			players.put(words[1].toLowerCase(), new Player(words[1]));
		else if (player == null)
			System.out.println("No player online: " + line);
		else if (words[0].equals("op"))
			player.op = true;
		else if (words[1].equals("move")) {
			player.teleport(new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			// Bukkit fires PlayerMoveEvent before the move takes effect and gives it the player,
			// both locations and cancelling; here the move is applied first and an empty event is
			// sent.
			pluginManager.callEvent(new PlayerMoveEvent());
			System.out.println(words[0] + " is at " + player.getLocation());
		} else if (words[1].startsWith("/"))
			command(player, words, 1);
		else
			System.out.println("Unknown line: " + line);
	}

	private void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		Command command = commands.get(label.toLowerCase());
		// The result of onCommand is dropped, whereas Bukkit sends the usage text from plugin.yml
		// when it is false.
		if (command == null)
			sender.sendMessage("Unknown command: /" + label);
		else
			plugin.onCommand(sender, command, label, Arrays.copyOfRange(words, at + 1, words.length));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}
}
