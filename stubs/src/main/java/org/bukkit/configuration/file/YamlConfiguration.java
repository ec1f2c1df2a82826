// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	public static FileConfiguration loadConfiguration(File file) {
		// Malformed YAML throws here, unlike Bukkit, which logs and returns an empty
		// configuration.
		try (InputStream in = new FileInputStream(file)) {
			return loadConfiguration(in);
		} catch (IOException e) {
			return new FileConfiguration(null);
		}
	}

	public static FileConfiguration loadConfiguration(InputStream in) { return new FileConfiguration(new Yaml().load(in)); }
}
