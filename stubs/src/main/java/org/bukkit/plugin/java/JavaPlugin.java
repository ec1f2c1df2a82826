// Bukkit stand-in: config.yml from plugins/<class name>/, else the jar.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin {
	File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");
	/**
	 * Loaded when the plugin is constructed; Bukkit loads on first getConfig and keeps the jar
	 * copy as defaults.
	 */
	FileConfiguration config = file.exists() ? YamlConfiguration.loadConfiguration(file)
			: YamlConfiguration.loadConfiguration(getClass().getResourceAsStream("/config.yml"));

	public FileConfiguration getConfig() { return config; }

	public void saveConfig() {
		try {
			config.save(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
