// Bukkit stand-in.
package org.bukkit;

/**
 * A record here, so immutable; Bukkit's Location is mutable.
 */
public record Location(World getWorld, double getX, double getY, double getZ, float getYaw, float getPitch) {}
