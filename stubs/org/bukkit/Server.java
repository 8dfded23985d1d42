// Stand-in for the Bukkit API's Server, and the stand-in server itself: a Minecraft server is not rebuilt.
// main loads the plug-in that plugin.yml names, as Bukkit does, with the players named in its arguments
// online, enables it, reads console lines until "stop" (or end of input), then disables it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<Player>();
	private JavaPlugin plugin;

	/** A server with these players online and the plug-in loaded and enabled. */
	public static Server start(String... playerNames) throws Exception {
		Server server = new Server();
		for (String name : playerNames)
			server.players.add(new Player(name));
		server.plugin = JavaPlugin.load(server);
		server.plugin.onEnable();
		return server;
	}

	public void stop() {
		plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players;
	}

	public static void main(String[] args) throws Exception {
		Server server = start(args);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = console.readLine()) != null && !line.trim().equals("stop"))
			;
		server.stop();
	}
}
