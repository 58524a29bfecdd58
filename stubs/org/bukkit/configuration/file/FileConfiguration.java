// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

/**
 * Missing paths give null lists, not Bukkit's empty ones.
 */
public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(InputStream in) {
		values = new Yaml().load(in);
	}

	public int getInt(String path) {
		return (Integer) values.get(path);
	}

	public List<String> getStringList(String path) {
		return (List<String>) values.get(path);
	}

	public List<Integer> getIntegerList(String path) {
		return (List<Integer>) values.get(path);
	}
}
