// Stand-in for the Bukkit API (no registry we reach serves it): a thing at a location in a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final Location location;
	private final EntityType type;

	public Entity(Location location, EntityType type) {
		this.location = location;
		this.type = type;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public EntityType getType() {
		return type;
	}

	/** Takes this entity out of its world. */
	public void remove() {
		getWorld().getEntities().remove(this);
	}
}
