// Stand-in for the Minecraft server and Bukkit's Server, and for its plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private Map<String, Player> players = new HashMap<String, Player>();
	private List<Listener> listeners = new ArrayList<Listener>();

	public OfflinePlayer getOfflinePlayer(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values().stream().filter(Player::isOnline).toList();
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, whereas Bukkit's plugin manager ties each registration
	 * to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Object event) throws Exception {
		for (Listener l : listeners) {
			for (Method m : l.getClass().getMethods()) {
				// Handlers are matched only by the annotation and the first parameter's type, with
				// none of Bukkit's priority ordering or cancellation handling.
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(l, event);
				}
			}
		}
	}

	public void kill(String killer, String victim) throws Exception {
		Player dead = (Player) getOfflinePlayer(victim);
		dead.setKiller((Player) getOfflinePlayer(killer));
		callEvent(new PlayerDeathEvent(dead));
	}

	public static void main(String[] args) throws Exception {
		String yml = new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes());
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.split("main: ")[1].split("\n")[0]).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().trim().split(" +");
			if (w[0].startsWith("/")) {
				String name = w[0].substring(1);
				if (!plugin.onCommand(System.out::println, () -> name, name, Arrays.copyOfRange(w, 1, w.length))) {
					System.out.println(yml.split(name + ":\n    usage: ")[1].split("\n")[0]);
				}
			} else if (w[0].equals("kill")) {
				Bukkit.getServer().kill(w[1], w[2]);
			} else if (w[0].matches("join|quit")) {
				((Player) Bukkit.getServer().getOfflinePlayer(w[1])).setOnline(w[0].equals("join"));
			}
		}
	}
}
