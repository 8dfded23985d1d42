// Stand-in for the Bukkit API (no registry we reach serves it): only what this project calls.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ARMOR_STAND
}
