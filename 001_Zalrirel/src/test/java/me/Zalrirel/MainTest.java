/*
 * JUnit tests that load the compiled plugin into the stub server, drive it with scripted lines and
 * compare the whole printed transcript. Each test starts with the saved config deleted and ends by
 * disabling the plugin from the console.
 */
package me.Zalrirel;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest {

	Path config = Paths.get("plugins/WorldGuardFly/config.yml");

	@Before
	public void load() throws Exception {
		Files.deleteIfExists(config);
		Bukkit.load("target/classes");
	}

	@After
	public void disable() throws Exception {
		Bukkit.run("console /worldguardfly disable");
	}

	@Test
	public void fliesInRegion() throws Exception {
		// Eve lacks worldguardfly.use and gets no output. Bob's first toggle sounds a launch and
		// his second a blast. Entering arena prints nothing, leaving flyzone turns fly off, and
		// his last toggle prints nothing.
		assertEquals("bob: §7[Fly] §aFly on\nbob hears FIREWORK_LAUNCH\nbob may fly: true\nbob hears FIREWORK_LAUNCH\nbob hears FIREWORK_BLAST\n"
				+ "bob: §7[Fly] §cFly off\nbob hears FIREWORK_BLAST\nbob may fly: false\n", Bukkit.run("join bob worldguardfly.use", "join eve",
				"enter eve flyzone", "enter bob flyzone", "fly bob", "fly bob", "enter bob arena", "leave bob flyzone", "fly bob"));
	}

	@Test
	public void commandReloadsAndDisables() throws Exception {
		Bukkit.run("join bob worldguardfly.use", "join eve");
		// Swaps flyzone for arena in the saved config, so after the scripted reload, entering
		// arena turns fly on.
		Files.write(config, new String(Files.readAllBytes(config)).replace("flyzone", "arena").getBytes());
		assertEquals("eve: §7[Fly] §cNo permission\nCONSOLE: §7[Fly]§c /worldguardfly <reload|disable>\nCONSOLE: §7[Fly]§a The config and file data "
				+ "have been successfully reloaded!\nbob: §7[Fly] §aFly on\nbob hears FIREWORK_LAUNCH\nbob may fly: true\nCONSOLE: §7[Fly]§c The plugin has "
				+ "been disabled!\n", Bukkit.run("eve /worldguardfly reload", "console /worldguardfly", "console /worldguardfly reload",
				"enter bob arena", "console /worldguardfly disable", "leave bob arena", "console /worldguardfly"));
	}
}
