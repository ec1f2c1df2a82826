// Bukkit stand-in: a block; its state is itself.
package org.bukkit.block;

public class Block {
	public Block getState() { return this; }
}
