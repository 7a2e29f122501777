// Stand-in for Bukkit's Bukkit: holds the one stand-in server.
package org.bukkit;

/**
 * getServer always returns this one stub server, created when the class loads, whereas Bukkit
 * returns whatever server was registered through setServer.
 */
public final class Bukkit {
	private static Server server = new Server();

	public static Server getServer() {
		return server;
	}
}
