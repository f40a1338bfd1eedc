/*
 * Runs the plugin end to end in StandInServer: each test feeds console lines, captures everything
 * the server prints and looks for exact lines. Messages print as "[name] text" and changes as "*
 * ...", with colours as raw pairs such as §6 for GOLD. A player joined with op passes every
 * permission check and one joined without op passes none, which the denial tests rely on.
 */
package me.dalbeza.MoCommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** Each test loads the plugin from plugin.yml into the stand-in server and types console lines. */
class CoreTest {
	/**
	 * Brings alice online as an op at the default position 0 0 0.
	 */
	private static final String OP = "join alice op";

	/** The whole output of a run, from start to stop. */
	private static String run(String... lines) throws Exception {
		// A fresh server is built on each call, so no player or world state carries from one run
		// to the next.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// UTF-8 keeps the § and » signs intact when the bytes are read back.
		StandInServer server = new StandInServer(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		server.start();
		for (String line : lines) {
			server.line(line);
		}
		server.stop();
		return bytes.toString(StandardCharsets.UTF_8);
	}

	private static void assertHas(String output, String... lines) {
		for (String line : lines) {
			// The appended separator makes each expected text end a printed line, though the text
			// may start mid-line and the lines may come in any order.
			assertTrue(output.contains(line + System.lineSeparator()), () -> "no line " + line + " in\n" + output);
		}
	}

	@Test
	void enableAndDisableLogNameAndVersion() throws Exception {
		List<String> logged = new ArrayList<>();
		Handler handler = new Handler() {
			@Override
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		// Core logs to this shared logger, so the handler sees its records; it is removed in
		// finally so that later tests do not feed it.
		Logger.getLogger("Minecraft").addHandler(handler);
		try {
			run();
		} finally {
			Logger.getLogger("Minecraft").removeHandler(handler);
		}
		// Exactly two entries are expected: the name and version come from the plugin.yml on the
		// test classpath, and nothing else is logged there during a run.
		assertEquals(List.of("MoCommands version 1.0 is now enabled.", "MoCommands version 1.0 is now disabled."),
				logged);
	}

	@Test
	void healFeedAndSuicide() throws Exception {
		// setHealth takes a double, so the int 20 prints as 20.0; the food level stays an int, and
		// saturation prints as the float 15.0.
		assertHas(run(OP, "alice /heal"), "* alice health 20.0", "[alice] §6You have been healed.");
		assertHas(run(OP, "alice /feed"), "* alice food level 20", "* alice saturation 15.0",
				"[alice] §6Your hunger has been replenished.");
		assertHas(run(OP, "alice /suicide"), "* alice health 0.0", "[alice] §6You have been killed.");
	}

	@Test
	void gameModes() throws Exception {
		String output = run(OP, "alice /gmc", "alice /gms", "alice /gma", "alice /gm3");
		assertHas(output, "* alice game mode CREATIVE", "[alice] §6Your gamemode has been set to §cCreative",
				"* alice game mode SURVIVAL", "[alice] §6Your gamemode has been set to §cSurvival",
				"* alice game mode ADVENTURE", "[alice] §6Your gamemode has been set to §cAdventure",
				"* alice game mode SPECTATOR", "[alice] §6Your gamemode has been set to §cSpectator");
	}

	@Test
	void flyAndDfly() throws Exception {
		assertHas(run(OP, "alice /fly", "alice /dfly"), "* alice flight allowed true",
				"[alice] §6Flight mode has been §cenabled", "* alice flight allowed false",
				"[alice] §6Flight mode has been §cdisabled");
	}

	@Test
	void timeAndWeatherSucceedWithoutUsageLine() throws Exception {
		String output = run(OP, "alice /day", "alice /night", "alice /sun", "alice /rain", "alice /thunder");
		assertHas(output, "* world time 0", "[alice] §6You set the time to §cday", "* world time 18000",
				"[alice] §6You set the time to §cnight");
		// These lines are joined into one block so the exact order is checked: thundering, then
		// storm, then the reply, for each weather command.
		assertTrue(output.contains(String.join(System.lineSeparator(), "* world thundering false",
				"* world storm false", "[alice] §6You set the weather to §csun", "* world thundering false",
				"* world storm true", "[alice] §6You set the weather to §crain", "* world thundering true",
				"* world storm true", "[alice] §6You set the weather to §cthunder")), output);
		// A "[alice] /" line would be the plugin.yml usage, which is printed only when an executor
		// returns false.
		assertFalse(output.contains("[alice] /"), output);
	}

	@Test
	void broadcastAndBcReachEveryone() throws Exception {
		String output = run(OP, "join bob", "alice /broadcast hello all", "alice /bc again");
		assertHas(output, "[bob]     §cBroadcast§8 » §ahello all", "[CONSOLE]     §cBroadcast§8 » §ahello all",
				"[bob]     §cBroadcast§8 » §aagain", "[bob] §8§m|---------------------------------------------------|");
	}

	@Test
	void msgReachesTheNamedPlayer() throws Exception {
		// Neither player is an op, and "Bob" with a capital still finds bob because getPlayer
		// lowercases the name.
		assertHas(run("join alice", "join bob", "alice /msg Bob hi there"),
				"[bob] §7§l(§eMessage§7§l) §c§nalice§r §8» §cme §8» §ehi there ",
				"[alice] §7§l(§eMessage§7§l)§c §cme §8» §c§nbob§r §8» §ehi there ");
	}

	@Test
	void commandsAndAuthor() throws Exception {
		String output = run("join alice", "alice /commands", "alice /author");
		assertHas(output, "[alice] §8§m-----§6 Mo'Commands commands §8§m-----",
				"[alice] §a/broadcast §7- §aBroadcasts a specified message to the server.",
				"[alice] §6More commands coming soon.", "[alice] §aMo'Commands developed by",
				"[alice] §chttp://author.example/");
	}

	@Test
	void tpAndTphereMovePlayers() throws Exception {
		// carol joins after the /tp, so /tphere brings her to alice's new position 10 70 -5 rather
		// than 1 64 2.
		String output = run("join alice op 1 64 2", "join bob 10 70 -5", "alice /tp bob", "join carol 7 8 9",
				"alice /tphere carol");
		assertHas(output, "* alice now at 10.0 70.0 -5.0", "[alice] §6You have been teleported to §cbob",
				"[bob] §calice§6 has teleported to you.", "* carol now at 10.0 70.0 -5.0",
				"[alice] §6You have teleported §ccarol§6 to you.", "[carol] §6You have been teleported to §calice");
	}

	@Test
	void playerWithoutPermissionIsDenied() throws Exception {
		// Each pair is the typed command and the node its denial names: /dfly shares fly, /day and
		// /night share time, the weather commands share weather, and /bc shares broadcast.
		String[][] cases = { { "heal", "heal" }, { "feed", "feed" }, { "suicide", "suicide" }, { "gmc", "gmc" },
				{ "gms", "gms" }, { "gma", "gma" }, { "gm3", "gm3" }, { "fly", "fly" }, { "dfly", "fly" },
				{ "day", "time" }, { "night", "time" }, { "sun", "weather" }, { "rain", "weather" },
				{ "thunder", "weather" }, { "broadcast hi", "broadcast" }, { "bc hi", "broadcast" },
				{ "tp alice", "tp" }, { "tphere alice", "tphere" } };
		for (String[] c : cases) {
			String output = run("join alice", "join bob", "bob /" + c[0]);
			// The denial must be the first line after the two joins, so nothing was changed before
			// the permission check.
			assertTrue(output.startsWith("* alice joined at 0.0 0.0 0.0" + System.lineSeparator()
					+ "* bob joined at 0.0 0.0 0.0" + System.lineSeparator() + "[bob] §cYou do not have the mocommands."
					+ c[1] + " permission to use this command!"), output);
		}
		// Core's own commands return false after a denial, so the usage line follows.
		assertHas(run("join bob", "bob /day"), "[bob] /day");
	}

	@Test
	void consoleIsToldToBeAPlayer() throws Exception {
		for (String command : new String[] { "/day", "/night", "/sun", "/rain", "/thunder" }) {
			assertHas(run(command), "[CONSOLE] §cYou need to be a player to do that command!");
		}
	}

	@Test
	void missingArgumentsAndOfflinePlayers() throws Exception {
		String offline = "§cError §8» §cThat player is currently offline or does not exist!";
		assertHas(run(OP, "alice /msg", "alice /msg carol hi"), "[alice] §cUsage: /msg <player> <message>",
				"[alice] " + offline);
		assertHas(run(OP, "alice /broadcast", "alice /bc"), "[alice] §cUsage: /broadcast <message>");
		assertHas(run(OP, "alice /tp", "alice /tp carol", "alice /tphere", "alice /tphere carol"),
				"[alice] §cUsage: /tp <player>", "[alice] §cUsage: /tphere <player>", "[alice] " + offline);
	}
}
