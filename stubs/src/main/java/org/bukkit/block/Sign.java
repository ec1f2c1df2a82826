// Bukkit stand-in.
package org.bukkit.block;

public class Sign extends Block {
	String[] lines = {"", "", "", ""};

	public String getLine(int index) { return lines[index]; }
	/**
	 * Takes effect at once here; Bukkit sign states reach the world only on update().
	 */
	public void setLine(int index, String line) { lines[index] = line; }
}
