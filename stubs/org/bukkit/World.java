// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Loaded chunks never change after construction, unlike Bukkit.
 */
public class World {
	private final String name;
	private final Chunk[] chunks;

	public World(String name, int loaded) {
		this.name = name;
		chunks = new Chunk[loaded];
		for (int i = 0; i < loaded; ++i)
			chunks[i] = new Chunk(this);
	}

	public String getName() {
		return name;
	}

	public Chunk[] getLoadedChunks() {
		return chunks;
	}

	public int getMaxHeight() {
		return 256;
	}
}
