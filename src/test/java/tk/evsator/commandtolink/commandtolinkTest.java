/*
 * Runs the plugin under the stub server and compares its printed replies, with colour codes
 * stripped. Each input line is one command; a leading slash sends it as a player holding only the
 * permissions given to run, otherwise as the console.
 */
package tk.evsator.commandtolink;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class commandtolinkTest {

	private static String run(final String input, final String... permissions) throws Exception {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(bytes));
		JavaPlugin.main(permissions);
		return bytes.toString().replaceAll("\u00A7.", "");
	}

	@Test
	public void jobs() throws Exception {
		final Path config = Path.of("plugins/CommandToLink/config.yml");
		Files.deleteIfExists(config);
		assertEquals("The link to Wiki : https://example.com/wiki\n", run("/openlink Wiki", "commandtolink.openlink"));
		Files.writeString(config, "nonameforlinkgiven: a\nmultiplenamesforlinkgiven: b\nthelink: d\ndoesntexist: e\nnopermission: f\nlinks: g\nlink:\n  x: y\n");
		// Each message is one letter, so the output shows which key was used; the usage lines
		// appear because onCommand returned false for a missing or doubled name.
		assertEquals("a\n/openlink <name>\nb\n/openlink <name>\nd z e.\nf\n", run("/openlink\n/openlink x y\n/openlink z\n/listlinks", "commandtolink.openlink"));
		assertEquals("g:\n  - x\n[Command to Link] You must be a player to use this plugin.\n/listlinks\n", run("/listlinks\nlistlinks", "commandtolink.listlinks"));
	}

}
