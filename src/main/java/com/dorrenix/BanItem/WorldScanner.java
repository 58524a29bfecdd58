/*
 * Each call to run advances static seconds, minutes and hours counters. On a minute rollover, if
 * the minute (60 standing for 0) is a multiple of the config Delay, finish is set and later calls
 * scan a 5% slice of every world's loaded chunks. Blocks whose id and data match a plugin.worlds
 * entry are set to air and counted. After the last slice, operators and banitem.* holders get the
 * count and finish clears.
 */
package com.dorrenix.BanItem;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class WorldScanner implements Runnable {
	/**
	 * Set by the constructor; run dereferences it, so an instance must exist before scheduling.
	 */
	public static main plugin;
	private static int seconds;
	private static int many;
	private static int minutes;
	private static int hours;
	private int finish;
	private int nextChunkPercentile = 0;
	
	public WorldScanner(main instance) {
		WorldScanner.plugin = instance;
	}
	
	public void run() {
		if (seconds >= 0)
			++seconds;
		
		if (seconds == 60) {
			seconds = 0;
			finish = 1;
			++minutes;
		}
		
		if (minutes == 60) {
			minutes = 0;
			hours++;
		}

		// With Delay 15, minute 0 counts as 60 and passes (60 % 15 == 0), while minute 7 fails.
		if (finish == 1 && (minutes == 0 ? 60 : minutes) % plugin.getConfig().getInt("Delay") == 0) {
			for (int i = 0; i < plugin.getServer().getWorlds().size(); ++i) {
				World world = plugin.getServer().getWorlds().get(i);
				if (world.getLoadedChunks().length == 0) {
					continue;
				}
				String worldn = world.getName();
				final Chunk[] chunks = world.getLoadedChunks();
				
				// Each run scans the next 5% slice of the loaded chunks
				final int firstChunk = (int) ((float) chunks.length * (((float) nextChunkPercentile) / 100));
				// With 200 chunks at offset 95, firstChunk is 190 and lastChunk is 200, so this
				// slice reaches the array end and triggers the report below.
				final int lastChunk = (int) ((float) chunks.length * (((float) nextChunkPercentile + 5) / 100));
				
				for (int chunk_index = firstChunk; chunk_index < lastChunk; ++chunk_index) {
					final Chunk chunk = chunks[chunk_index];
					for (int x = 0; x < 16; ++x) {
						for (int y = 0; y < chunk.getWorld().getMaxHeight(); ++y) {
							for (int z = 0; z < 16; ++z) {
								Block block = chunk.getBlock(x, y, z);
								int id = block.getTypeId();
								// Air, liquids and ids in plugin.filter are skipped before any ban
								// lookup.
								if (block.isEmpty() || block.isLiquid()
										|| plugin.filter.contains(id)) {
									continue;
								}

								byte data = block.getData();
								// A data value of -1 matches every data value; keys with a world
								// suffix apply only in that world.
								if ((plugin.worlds.contains(id + ":-1" + ":"
										+ worldn))
										|| (plugin.worlds.contains(id + ":-1"))
										|| (plugin.worlds.contains(id + ":"
												+ data + ":" + worldn))
										|| (plugin.worlds.contains(id + ":"
												+ data))) {
									block.setType(Material.AIR);
									++many;
								}
							}
						}
					}
				}

				// After the final slice, report and reset the total and stop until the next rollover.
				if(chunks.length == lastChunk) {
					finish = 0;
					
					Player[] onlinePlayers = Bukkit.getOnlinePlayers();
					int playerCount = onlinePlayers.length;
					for (int i1 = 0; i1 < playerCount; ++i1) {
						Player player = onlinePlayers[i1];
						if (!player.hasPermission("banitem.*") && !player.isOp())
							continue;
						player.sendMessage(plugin.banitem
								+ "Done. Amount of banned block removed:"
								+ many);
					}
					many = 0;
				}
			}
			
			// One offset is shared by all worlds and advances once per call, so twenty scanning
			// calls cover 0 to 95.
			nextChunkPercentile += 5;
			if (nextChunkPercentile >= 100) {
				nextChunkPercentile = 0;
			}
		}

		// Seconds is 0 only on the call that just rolled over, so this notice precedes the scan.
		if (finish == 1 && seconds == 0
				&& (minutes == 0 ? 60 : minutes) % plugin.getConfig().getInt("Delay") == 0) {
			Player[] onlinePlayers = Bukkit.getOnlinePlayers();
			final int playerCount = onlinePlayers.length;
			for (int playerIndex = 0; playerIndex < playerCount; ++playerIndex) {
				Player player = onlinePlayers[playerIndex];
				if (!player.hasPermission("banitem.*") && !player.isOp())
					continue;
				player.sendMessage(plugin.banitem
						+ "Scanning for banned blocks... (This might lag)");
			}
		}
	}

	public static int getHours() {
		return hours;
	}
	
	public static int getMin() {
		return minutes;
	}

	public static int getSec() {
		return seconds;
	}
}
