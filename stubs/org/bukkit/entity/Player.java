// Stand-in for the Bukkit API.
package org.bukkit.entity;

/**
 * hasPermission ignores the name, returning op.
 */
public class Player {
	private final boolean op;

	public Player(boolean op) {
		this.op = op;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String name) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
