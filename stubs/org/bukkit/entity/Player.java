// Stand-in for the Bukkit API (no registry we reach serves it): an online player of a game that is not rebuilt.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class Player {
	/** The commands this player performed, oldest first. */
	public final List<String> commands = new ArrayList<String>();
	private final String name;
	private final Location location = new Location();

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	/** The game does not run here: the command is logged as a server logs it, and kept. */
	public boolean performCommand(String command) {
		System.out.println(name + " issued server command: /" + command);
		commands.add(command);
		return true;
	}
}
