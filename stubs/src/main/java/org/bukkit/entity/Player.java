// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public List<String> told = new ArrayList<>();
	String name;
	List<String> permissions;
	Location location;

	public Player(String name, Location location, String... permissions) {
		this.name = name;
		this.location = location;
		this.permissions = List.of(permissions);
	}

	public String getName() { return name; }
	public Location getLocation() { return location; }
	public void teleport(Location to) { location = to; }
	/**
	 * Only the listed names count here; Bukkit also grants permissions through defaults and to
	 * operators.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }

	public void sendMessage(String message) {
		told.add(message);
		System.out.println(name + ": " + message);
	}
}
