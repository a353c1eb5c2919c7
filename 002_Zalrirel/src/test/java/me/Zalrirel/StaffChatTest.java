/*
 * One JUnit test deletes the saved StaffChat config, loads the plugin and checks the full
 * transcript. The console and eve are refused, and bob's lines reach only staff, with placeholders
 * kept literal, until he toggles off.
 */
package me.Zalrirel;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class StaffChatTest {

	@Test
	public void staffChat() throws Exception {
		Files.deleteIfExists(Paths.get("plugins/StaffChat/config.yml"));
		Bukkit.load("target/classes");
		assertEquals("CONSOLE: §cYou must be a player to do this!\neve: §c[Staff] No permission\nbob: §c[Staff] On\nbob: §c[Staff] bob: ask %player% about <name>\n"
				+ "amy: §c[Staff] bob: ask %player% about <name>\nbob: <eve> hi\namy: <eve> hi\neve: <eve> hi\nbob: §c[Staff] Off\nbob: <bob> bye\namy: <bob> bye\n"
				+ "eve: <bob> bye\n", Bukkit.run("join bob staffchat.use", "join amy staffchat.use", "join eve", "console /staffchat",
				"eve /staffchat", "bob /staffchat", "bob ask %player% about <name>", "eve hi", "bob /staffchat", "bob bye"));
	}
}
