// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;

public record SignChangeEvent(Player getPlayer, Sign sign) {
	public String getLine(int index) { return sign.getLine(index); }
	/**
	 * Writes into the sign at once; Bukkit applies the event's lines after the event.
	 */
	public void setLine(int index, String line) { sign.setLine(index, line); }
}
