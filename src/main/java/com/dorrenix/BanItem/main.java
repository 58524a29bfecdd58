/*
 * On enable, loads the Filter id list and Worlds name list from config and schedules a
 * WorldScanner every 20 ticks, first after 20.
 */
package com.dorrenix.BanItem;

import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	public String banitem = "[BanItem] ";
	public List<Integer> filter;
	public List<String> worlds;

	public void onEnable() {
		filter = getConfig().getIntegerList("Filter");
		worlds = getConfig().getStringList("Worlds");
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new WorldScanner(this), 20L, 20L);
	}
}
