/*
 * Replays console lines through the server and compares all printed output with the French
 * messages expected: alice, made op, freezes bob, fails on the never-joined carl, then unfreezes
 * bob with a second /freeze, while bob, not an op, and the console are refused.
 */
package be.dorlelix;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class vFreezePlayersTest {
	@Test
	public void freezeHoldsTheTargetUntilTheNextFreeze() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server server = Server.load(Files.createTempDirectory("plugins").toString());
		for (String line : new String[] { "join alice", "op alice", "join bob", "alice /freeze bob", "alice /freeze carl",
				"bob move 5 70 5", "alice /freeze bob", "bob move 5 70 5", "bob /freeze alice", "/freeze bob" })
			server.type(line);
		// System.out is restored before the assertion so that a failure report reaches the real
		// console.
		System.setOut(console);
		assertEquals(String.join(System.lineSeparator(), "[alice] §bVous avez gelé §ebob§b !", "[alice] §cAucun joueur en ligne nommé §ecarl§b !",
				"bob is at 0.0, 64.0, 0.0", "[alice] §bVous avez dégelé §ebob§b !", "bob is at 5.0, 70.0, 5.0", "[bob] §cVous n'avez pas la permission !",
				"[CONSOLE] Tu peux seulement faire cela en jeu !", ""), out.toString("UTF-8"));
	}
}
