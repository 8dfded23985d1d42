// Stand-in for the Bukkit API's Server, and the stand-in server itself: a Minecraft server is not rebuilt.
// main loads the plug-in that plugin.yml names, as Bukkit does, with the players named in its arguments
// online at the world's 0 0 0, enables it, reads console lines until "stop" (or end of input), then disables it.
// The plug-in is loaded, enabled and disabled, and its synchronous tasks run, on the server's own main thread.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<Player>();
	private final World world = new World();
	private Thread primaryThread;
	private final ExecutorService mainThread = Executors.newSingleThreadExecutor(task -> primaryThread = new Thread(task, "Server thread"));
	private final BukkitScheduler scheduler = new BukkitScheduler(mainThread);
	private JavaPlugin plugin;

	/** A server with these players online and the plug-in loaded and enabled. */
	public static Server start(String... playerNames) throws Exception {
		Server server = new Server();
		for (String name : playerNames)
			server.players.add(new Player(server, name, new Location(server.world, 0, 0, 0)));
		server.plugin = server.mainThread.submit(() -> {
			JavaPlugin plugin = JavaPlugin.load(server);
			plugin.onEnable();
			return plugin;
		}).get();
		return server;
	}

	/** Disables the plug-in; the tasks that still wait for the main thread then are cancelled, and the thread ends. */
	public void stop() throws Exception {
		mainThread.submit(() -> {
			plugin.onDisable();
			for (Runnable task : mainThread.shutdownNow())
				((Future<?>) task).cancel(false);
		}).get();
	}

	public boolean isPrimaryThread() {
		return Thread.currentThread() == primaryThread;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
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
