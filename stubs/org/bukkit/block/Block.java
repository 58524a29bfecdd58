// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Material;

/**
 * setType runs no physics, unlike Bukkit.
 */
public class Block {
	public int id;
	public byte data;

	public int getTypeId() {
		return id;
	}

	public byte getData() {
		return data;
	}

	public boolean isEmpty() {
		return id == 0;
	}

	public boolean isLiquid() {
		return id >= 8 && id <= 11;
	}

	public void setType(Material type) {
		id = type.ordinal();
	}
}
