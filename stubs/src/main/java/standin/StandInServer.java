// Stand-in for the game server: does for the plugin on its classpath what a server does for
// MoCommands, and no more. One world; players and commands are typed on the console.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Console lines: {@code join NAME [op] [x y z]} brings a player online (an op holds every
 * permission, any other player none), {@code NAME /command args} is typed by that player,
 * {@code /command args} by the console, and {@code stop} ends the run. Messages print as
 * {@code [NAME] text}, each change to a player or the world as {@code * ...}.
 */
public class StandInServer implements Server {
	private final PrintStream out;
	private final Map<String, OnlinePlayer> players = new LinkedHashMap<>();
	private final CommandSender console = new Sender("CONSOLE");
	private final World world = new OneWorld();
	private JavaPlugin plugin;

	public StandInServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		StandInServer server = new StandInServer(
				new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && server.line(line)) {
		}
		server.stop();
	}

	/** Loads the plugin named by plugin.yml on the classpath and enables it. */
	public void start() throws Exception {
		PluginDescriptionFile description;
		try (InputStream yaml = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(yaml);
		}
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description);
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	/** Carries out one console line; returns false for stop. */
	public boolean line(String line) {
		String[] words = line.trim().split(" +");
		if (words[0].equals("stop")) {
			return false;
		} else if (words[0].equals("join") && words.length > 1) {
			join(words);
		} else if (words[0].startsWith("/")) {
			dispatch(console, words, 0);
		} else if (words.length > 1 && words[1].startsWith("/") && getPlayer(words[0]) != null) {
			dispatch(getPlayer(words[0]), words, 1);
		} else {
			out.println("Not understood: " + line);
		}
		return true;
	}

	private void join(String[] words) {
		boolean op = words.length > 2 && words[2].equals("op");
		OnlinePlayer player = new OnlinePlayer(words[1], op);
		int at = op ? 3 : 2;
		if (words.length >= at + 3) {
			for (int i = 0; i < 3; i++) {
				player.position[i] = Double.parseDouble(words[at + i]);
			}
		}
		players.put(words[1].toLowerCase(), player);
		player.change("joined" + (op ? " as op" : "") + " at " + player.where());
	}

	private void dispatch(CommandSender sender, String[] words, int first) {
		String label = words[first].substring(1);
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, first + 1, words.length));
		}
	}

	@Override
	public int broadcastMessage(String message) {
		// Every player and the console receive the message here; a Bukkit server sends it only to
		// holders of bukkit.broadcast.user.
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
		return players.size();
	}

	@Override
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	private class Sender implements CommandSender {
		final String name;

		Sender(String name) {
			this.name = name;
		}

		@Override
		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		@Override
		public String getName() {
			return name;
		}
	}

	private class OnlinePlayer extends Sender implements Player {
		final boolean op;
		final double[] position = new double[3];

		OnlinePlayer(String name, boolean op) {
			super(name);
			this.op = op;
		}

		void change(String what) {
			out.println("* " + name + " " + what);
		}

		String where() {
			return position[0] + " " + position[1] + " " + position[2];
		}

		@Override
		public boolean hasPermission(String permission) {
			// The node is ignored here; Bukkit also applies granted permissions and plugin.yml
			// permission defaults.
			return op;
		}

		@Override
		public void setGameMode(GameMode mode) {
			change("game mode " + mode);
		}

		@Override
		public void setAllowFlight(boolean flight) {
			change("flight allowed " + flight);
		}

		@Override
		public void setHealth(double health) {
			// Any value is accepted here; Bukkit's setHealth throws for health below zero or above
			// the maximum.
			change("health " + health);
		}

		@Override
		public void setFoodLevel(int value) {
			change("food level " + value);
		}

		@Override
		public void setSaturation(float value) {
			change("saturation " + value);
		}

		@Override
		public World getWorld() {
			return world;
		}

		@Override
		public boolean teleport(Entity destination) {
			// Only coordinates are copied here; Bukkit moves the player to the destination's full
			// location, world and facing included.
			System.arraycopy(((OnlinePlayer) destination).position, 0, position, 0, 3);
			change("now at " + where());
			return true;
		}
	}

	private class OneWorld implements World {
		@Override
		public void setTime(long time) {
			// The time is only printed here; Bukkit's setTime, given a time earlier than the
			// current one, moves the clock forward to that time of the next day.
			out.println("* world time " + time);
		}

		@Override
		public void setStorm(boolean storm) {
			out.println("* world storm " + storm);
		}

		@Override
		public void setThundering(boolean thundering) {
			out.println("* world thundering " + thundering);
		}
	}
}
