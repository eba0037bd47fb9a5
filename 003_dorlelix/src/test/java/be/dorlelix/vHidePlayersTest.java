/*
 * Checks that /vhp toggles whether alice sees every other online player: after her first /vhp
 * neither bob nor carl is visible to her, after the second both are again, and bob, not an op, and
 * the console get refusals instead.
 */
package be.dorlelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class vHidePlayersTest {
	@Test
	public void vhpHidesThenShowsEveryOtherPlayer() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server server = Server.load(Files.createTempDirectory("plugins").toString());
		for (String line : new String[] { "join bob", "join carl", "join alice", "op alice", "alice /vhp" })
			server.type(line);
		Player alice = server.getPlayer("alice");
		// Visibility is sampled between the two toggles, because the final assertion can only see
		// the state after the second /vhp.
		boolean hidden = !alice.canSee(server.getPlayer("bob")) && !alice.canSee(server.getPlayer("carl"));
		for (String line : new String[] { "alice /vhp", "bob /vhp", "/vhp" })
			server.type(line);
		System.setOut(console);
		assertTrue(hidden && alice.canSee(server.getPlayer("bob")) && alice.canSee(server.getPlayer("carl")));
		assertEquals(String.join(System.lineSeparator(), "[alice] §aPlayers are now hidden !",
				"[alice] §aPlayers are now shown !", "[bob] §cYou don't have permission !",
				"[CONSOLE] You can only do that as player !", ""), out.toString("UTF-8"));
	}
}
