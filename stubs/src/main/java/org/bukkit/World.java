// Bukkit stand-in: a world is its name.
package org.bukkit;

public record World(String getName) {}
