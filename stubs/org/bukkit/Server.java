// Stand-in for a running server, 20 ticks a second.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as its own scheduler, ignoring the plugin argument and returning no task id, unlike Bukkit;
 * run(ticks) fires due tasks tick by tick.
 */
public class Server {
	public final List<World> worlds = new ArrayList<>();
	public final List<Player> players = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private long tick;

	public Server() {
		Bukkit.server = this;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public Server getScheduler() {
		return this;
	}

	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long first = tick + delay;
		tasks.add(() -> {
			if (tick >= first && (tick - first) % period == 0)
				task.run();
		});
	}

	public void run(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			++tick;
			for (Runnable task : tasks)
				task.run();
		}
	}

	public static void main(String[] args) {
		Server server = new Server();
		server.players.add(new Player(true));
		World world = new World("world", 1);
		server.worlds.add(world);
		for (int i = 1; i < args.length; ++i) {
			String[] idData = args[i].split(":");
			Block block = world.getLoadedChunks()[0].getBlock(i, 64, 0);
			block.id = Integer.parseInt(idData[0]);
			block.data = Byte.parseByte(idData[1]);
		}
		new com.dorrenix.BanItem.main().onEnable();
		server.run(Long.parseLong(args[0]) * 20);
	}
}
