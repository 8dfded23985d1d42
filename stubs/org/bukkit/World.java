// Stand-in for the Bukkit API (no registry we reach serves it): the one world of a game that is not rebuilt,
// holding the entities spawned in it; an entity is a point here, at its location.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
	private final List<Entity> entities = new ArrayList<Entity>();

	public List<Entity> getEntities() {
		return entities;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = new Entity(location, type);
		entities.add(entity);
		return entity;
	}

	/** The entities in the box that reaches x, y and z from location each way. */
	public Collection<Entity> getNearbyEntities(Location location, double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>();
		for (Entity entity : entities) {
			Location at = entity.getLocation();
			if (Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
					&& Math.abs(at.getZ() - location.getZ()) <= z)
				near.add(entity);
		}
		return near;
	}
}
