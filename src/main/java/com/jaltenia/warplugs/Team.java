/*
 * Keeps a named roster of offline players and a running score that rises by 1 per kill and falls
 * by 0.25 per death. War changes the score, and the command handler builds and edits the roster.
 */
package com.jaltenia.warplugs;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Team {
	private String name;
	private double score = 0;
	private ArrayList<OfflinePlayer> members = new ArrayList<OfflinePlayer>();
	
	public Team (String teamName, String[] memberNames, CommandSender sender) {
		name = teamName;
		addMembers(memberNames);
	}
	
	public double kill() {
		score += 1;
		return score;
	}
	
	public double death() {
		score -= 0.25;
		return score;
	}
	
	/**
	 * Each name is looked up through the server and appended, so a name added twice is listed
	 * twice.
	 */
	public void addMembers (String[] names) throws NullPointerException {
		for (String playerName : names) {
			this.members.add(Bukkit.getServer().getOfflinePlayer(playerName));
		}
	}
	
	public void removeMembers (String[] names) throws NullPointerException {
		for (String playerName : names) {
			this.members.remove(Bukkit.getServer().getOfflinePlayer(playerName));
		}
	}
	
	public String getName() {
		return this.name;
	}
	
	public ArrayList<OfflinePlayer> getPlayers(){
		return this.members;
	}
	
	public double getScore() {
		return this.score;
	}
}
