// Stand-in for the Bukkit API (no registry we reach serves it): a place that holds the one Block a player stands on.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	private final Block block = new Block();

	public Block getBlock() {
		return block;
	}
}
