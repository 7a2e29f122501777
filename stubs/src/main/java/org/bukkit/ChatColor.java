// Stand-in for Bukkit's ChatColor: a colour prints as its formatting code.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), RED('c'), UNDERLINE('n');

	private char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
