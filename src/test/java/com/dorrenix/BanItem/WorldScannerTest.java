/*
 * Runs main and WorldScanner through the Server's tick loop, timing each run from WorldScanner's
 * clock getters, then checks block ids in each world's single loaded chunk and the messages
 * players receive.
 */
package com.dorrenix.BanItem;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.junit.Test;

public class WorldScannerTest {
	/**
	 * JUnit builds a fresh instance per test, and this constructor sets Bukkit.server, so each
	 * test's plugin schedules onto its own server.
	 */
	private final Server server = new Server();

	private Block block(World world, int x) {
		return world.getLoadedChunks()[0].getBlock(x, 1, 0);
	}

	private String ids(World world) {
		String ids = "";
		for (int x = 0; x < 5; ++x)
			ids += block(world, x).getTypeId() + " ";
		return ids;
	}

	@Test
	public void scanRemovesBannedBlocksAndTellsOps() {
		List<String> told = new ArrayList<>();
		for (boolean op : new boolean[] {true, false})
			server.players.add(new Player(op) {
				public void sendMessage(String message) {
					told.add(op + message);
				}
			});
		World world = new World("world", 1), nether = new World("nether", 1);
		server.worlds.add(world);
		server.worlds.add(nether);
		int[] ids = {1, 7, 7, 46, 3};
		for (int x = 0; x < 5; ++x) {
			block(world, x).id = ids[x];
			// Data runs 0,1,2,0,1, so the two id-7 blocks differ only in data; the expected result
			// keeps the one with data 2.
			block(world, x).data = (byte) (x % 3);
			block(nether, x).id = 46;
		}
		new main().onEnable();
		server.run((59 - WorldScanner.getSec()) * 20);
		assertEquals("1 7 7 46 3 ", ids(world));
		server.run(20 * 20);
		assertEquals("0 0 7 0 3 ", ids(world));
		assertEquals("46 46 46 46 46 ", ids(nether));
		// Every expected message comes from the op player; the non-op player receives none.
		assertEquals("[true[BanItem] Scanning for banned blocks... (This might lag), true[BanItem] Done. Amount of banned block removed:3, true[BanItem] Done. Amount of banned block removed:0]", told.toString());
	}

	@Test
	public void clockRollsOverToTheNextHourAndScans() {
		World world = new World("world", 1);
		server.worlds.add(world);
		new main().onEnable();
		int hours = WorldScanner.getHours();
		// Ticks up to the next full hour by WorldScanner's counters.
		server.run((3600 - WorldScanner.getMin() * 60 - WorldScanner.getSec()) * 20);
		assertEquals(hours + 1 + " 0 0", WorldScanner.getHours() + " " + WorldScanner.getMin() + " " + WorldScanner.getSec());
		block(world, 0).id = 1;
		server.run(20 * 20);
		assertEquals(0, block(world, 0).getTypeId());
	}
}
