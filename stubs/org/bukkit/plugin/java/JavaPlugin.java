// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Reads classpath /config.yml at construction, not the data folder.
 */
public class JavaPlugin {
	private final FileConfiguration config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));

	public Server getServer() {
		return Bukkit.server;
	}

	public FileConfiguration getConfig() {
		return config;
	}
}
