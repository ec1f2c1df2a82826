// Bukkit stand-in.
package org.bukkit;

public record Location(World getWorld, double getX, double getY, double getZ, float getYaw, float getPitch) {
	public Location(World world, double x, double y, double z) { this(world, x, y, z, 0, 0); }
}
