// Bukkit stand-in.
package org.bukkit.block;

public class Block {
	/**
	 * Returns the block itself; Bukkit returns a separate BlockState snapshot.
	 */
	public Block getState() { return this; }
}
