// Stand-in for the Bukkit API (no registry we reach serves it): an online player of a game that is not rebuilt.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;

public class Player extends Entity {
	/** The commands this player performed, oldest first. */
	public final List<String> commands = new ArrayList<String>();
	private final Server server;
	private final String name;

	public Player(Server server, String name, Location location) {
		super(location, EntityType.PLAYER);
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The game does not run here: the command is logged as a server logs it, and kept. As on a server, it is
	 * performed on the server's main thread only. */
	public boolean performCommand(String command) {
		if (!server.isPrimaryThread())
			throw new IllegalStateException("performCommand off the server's main thread");
		System.out.println(name + " issued server command: /" + command);
		commands.add(command);
		return true;
	}
}
