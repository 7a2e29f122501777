/*
 * Plugin entry point that keeps the team list, shares it with the War listener registered on
 * enable, and handles two commands. The warplugs subcommands stats, start and end report scores or
 * toggle the war and tell all online players. Any other warplugs subcommand with one or two
 * arguments falls into the warteams handling of list, make, addusers and removeusers.
 */
package com.jaltenia.warplugs;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Warplugs extends JavaPlugin{
	private ArrayList<Team> teams = new ArrayList<Team>();
	/**
	 * The war gets the same list object, so teams made later by commands are seen by its death
	 * handler.
	 */
	private War war = new War(teams);
	
	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(war, this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		switch (cmd.getName().toLowerCase()) {
		case "warplugs":
			// For example, warplugs list with one argument matches no case here and falls through
			// to list the teams.
			if (args.length == 1 || args.length == 2) {
				switch (args[0].toLowerCase()) {
				case "stats":
					for (Team t : teams) {
						sender.sendMessage(t.getName() + ": " + t.getScore());
					}
					return true;
				case "start":
					war.setRunning(true);
					broadcast(ChatColor.GREEN + "\nThe war has started!");
					return true;
				case "end":
					war.setRunning(false);
					broadcast(ChatColor.RED + "\nThe war has ended!");
					return true;
				}
			} else {
				return false;
			}
			// falls through to the team commands
		case "warteams":
			// List needs exactly one argument, and make and the user edits need three. Any other
			// count returns false, so Bukkit shows the command's usage.
			if (args.length == 3 || args.length == 1) {
				switch (args[0].toLowerCase()) {
				case "list":
					if (teams.size() > 0) {
						sender.sendMessage(ChatColor.UNDERLINE + "\nTeams:");
						for (Team t : teams) {
							sender.sendMessage(" ");
							sender.sendMessage(t.getName() + ":");
							for (OfflinePlayer p : t.getPlayers()) {
								ChatColor color;
								if (p.isOnline()) {
									color = ChatColor.GREEN;
								} else {
									color = ChatColor.RED;
								}
								sender.sendMessage(color + "  " + p.getName());
							}
						}
					} else {
						sender.sendMessage(ChatColor.RED + "\nThere are no teams to list");
					}
					return true;
				case "removeusers":
					if (args.length < 3) {
						return false;
					}
					boolean found = false;
					// Every team whose name matches case-insensitively is edited, not just the
					// first.
					for (Team t : teams) {
						if (args[1].equalsIgnoreCase(t.getName())) {
							t.removeMembers(strtoarr(args[2]));
							found = true;
						}
					}
					if (!found) {
						sender.sendMessage(ChatColor.RED + "\nThere is no team with the name: " + args[1].toLowerCase());
					}
					return true;
				case "addusers":
					if (args.length < 3) {
						return false;
					}
					boolean found1 = false;
					for (Team t : teams) {
						if (args[1].equalsIgnoreCase(t.getName())) {
							t.addMembers(strtoarr(args[2]));
							found1 = true;
						}
					}
					if (!found1) {
						sender.sendMessage(ChatColor.RED + "\nThere is no team with the name: " + args[1].toLowerCase());
					}
					return true;
				case "make":
					if (args.length < 3) {
						return false;
					}
					Team team = new Team(args[1], strtoarr(args[2]), sender);
					teams.add(team);
					sender.sendMessage(ChatColor.GREEN + "\nThe team " + args[1] + " has successfully been created!");
					return true;
				}
				
			}
			return false;
		}
		return false;
	}
	
	/**
	 * Splits a comma list such as "a,b" into "a" and "b"; spaces around names are kept.
	 */
	public String[] strtoarr(String input) {
		return input.split(",");
	}
	
	public void broadcast(String msg) {
		for(Player p : Bukkit.getServer().getOnlinePlayers()) {
			p.sendMessage(msg);
		}
	}
}
