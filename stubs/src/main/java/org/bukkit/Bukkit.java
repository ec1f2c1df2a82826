// Bukkit stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() { return pluginManager; }
	public static CommandSender getConsoleSender() { return System.out::println; }
	/**
	 * Any name yields a world here; Bukkit returns null for a world that is not loaded.
	 */
	public static World getWorld(String name) { return new World(name); }
}
