// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	public static Server server;

	public static Player[] getOnlinePlayers() {
		return server.players.toArray(new Player[0]);
	}
}
