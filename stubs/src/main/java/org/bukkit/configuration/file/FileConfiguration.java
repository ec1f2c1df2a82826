// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> root;

	FileConfiguration(Map<String, Object> root) { this.root = root == null ? new LinkedHashMap<>() : root; }

	Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) node = node instanceof Map map ? map.get(key) : null;
		return node;
	}

	public boolean contains(String path) { return get(path) != null; }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }
	public FileConfiguration getConfigurationSection(String path) { return get(path) instanceof Map map ? new FileConfiguration(map) : null; }
	/**
	 * deep is ignored and only top-level keys come back; Bukkit with true also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return root.keySet(); }

	public void set(String path, Object value) {
		String[] keys = path.split("\\.", 2);
		if (keys.length == 1) {
			// A null value is stored here, where Bukkit removes the key instead.
			root.put(path, value);
		} else {
			new FileConfiguration((Map) root.computeIfAbsent(keys[0], key -> new LinkedHashMap<>())).set(keys[1], value);
		}
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(root));
	}

	// the defaults are in: getConfig falls back to the jar's
	public FileConfiguration options() { return this; }
	public FileConfiguration copyDefaults(boolean copy) { return this; }
}
