/*
 * Listens for player deaths while a war is running and updates every team's score: a team holding
 * the dead player loses 0.25 and a team holding the killer gains 1.
 */
package com.jaltenia.warplugs;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class War implements Listener {
	private ArrayList<Team> teams;
	private boolean running;
	
	public War(ArrayList<Team> teams) {
		this.teams = teams;
	}
	
	public void setRunning(boolean running) {
		this.running = running;
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		// Deaths before start or after end change no score.
		if (!running) {
			return;
		}
		Player dead = event.getEntity();
		for (Team t : teams) {
			if (t.getPlayers().contains(dead)) {
				t.death();
			}
			if (t.getPlayers().contains(dead.getKiller())) {
				t.kill();
			}
		}
	}
}
