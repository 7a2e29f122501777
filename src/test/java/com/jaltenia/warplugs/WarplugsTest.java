/*
 * Tests Warplugs by calling its onCommand directly: each test line becomes a command, and every
 * message sent back is recorded in said so the whole conversation can be compared as one string.
 * JUnit makes a new test object, and so a new plugin, for each test, but the stub server is
 * static, so players, their online flags and registered listeners carry over between tests.
 */
package com.jaltenia.warplugs;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.Test;

public class WarplugsTest {
	private Warplugs plugin = new Warplugs();
	private Server server = Bukkit.getServer();
	private ArrayList<String> said = new ArrayList<String>();
	
	/**
	 * Splits on single spaces only. The first word serves as both the command's name and its
	 * label, and the remaining words become the arguments. Returns whatever onCommand returns, so
	 * tests can assert it.
	 */
	private boolean run(String line) {
		String[] w = line.split(" ");
		return plugin.onCommand(said::add, () -> w[0], w[0], Arrays.copyOfRange(w, 1, w.length));
	}
	
	@Test
	public void teamCommands() {
		run("warteams list");
		run("warteams make red ann,bob");
		run("warteams addusers Red cat");
		run("warteams removeusers red bob");
		run("warteams addusers blue dan");
		assertFalse(run("warteams make red") || run("warplugs"));
		((Player) server.getOfflinePlayer("ann")).setOnline(true);
		assertTrue(run("warplugs list"));
		assertEquals("[§c\nThere are no teams to list, §a\nThe team red has successfully been created!, "
				+ "§c\nThere is no team with the name: blue, §n\nTeams:,  , red:, §a  ann, §c  cat]", said.toString());
	}
	
	@Test
	public void warScoresKillsAndDeathsOnlyWhileItRuns() throws Exception {
		plugin.onEnable();
		run("warteams make red ann,bob");
		run("warteams make blue cat,eve");
		// Drops the team-creation messages so that only the two stats reports are compared.
		said.clear();
		assertTrue(run("warplugs start"));
		server.kill("ann", "cat");
		server.kill("cat", "ann");
		server.kill("bob", "cat");
		// A death with no killer set, because eve is never the victim passed to kill.
		server.callEvent(new PlayerDeathEvent((Player) server.getOfflinePlayer("eve")));
		assertTrue(run("warplugs stats") && run("warplugs end"));
		server.kill("ann", "cat");
		run("warplugs stats");
		assertEquals("[red: 1.75, blue: 0.25, red: 1.75, blue: 0.25]", said.toString());
	}
}
