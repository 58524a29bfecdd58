// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;

/**
 * Each position keeps one Block, starting at id 0.
 */
public class Chunk {
	private final World world;
	private final Block[] blocks;

	public Chunk(World world) {
		this.world = world;
		blocks = new Block[16 * world.getMaxHeight() * 16];
		for (int i = 0; i < blocks.length; ++i)
			blocks[i] = new Block();
	}

	public World getWorld() {
		return world;
	}

	public Block getBlock(int x, int y, int z) {
		return blocks[(y * 16 + z) * 16 + x];
	}
}
