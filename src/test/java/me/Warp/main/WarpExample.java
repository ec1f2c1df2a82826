/*
 * Stands in for the server around the Warp plugin. start creates and enables the plugin, command
 * hands a command to its onCommand, and writeSign and click fire sign events through the plugin
 * manager to whatever listeners are registered. command reads the static plugin, so start must run
 * first. main walks one player through setting, using and listing a warp, then warping by sign,
 * and prints where the player ends up.
 */
package me.Warp.main;

import org.bukkit.*;
import org.bukkit.block.Sign;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;

// Plays the server's part.
public class WarpExample {
	static World world = new World("world");
	static Location home = new Location(world, 1, 2, 3, 0, 0);
	static Location away = new Location(world, 0, 0, 0, 0, 0);
	static Warp plugin;

	static void start() {
		plugin = new Warp();
		plugin.onEnable();
	}

	static void command(CommandSender sender, String name, String... args) {
		plugin.onCommand(sender, new Command(name), name, args);
	}

	static void setAndLeave(Player player, String warp) {
		command(player, "setwarp", warp);
		// Moving away afterwards makes a later warp back to home show as a change of location.
		player.teleport(away);
	}

	static Sign writeSign(Player player, String warp) throws Exception {
		Sign sign = new Sign();
		sign.setLine(0, "[Warp]");
		sign.setLine(1, warp);
		Bukkit.getPluginManager().callEvent(new SignChangeEvent(player, sign));
		return sign;
	}

	static void click(Player player, Sign sign) throws Exception {
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign));
	}

	public static void main(String[] args) throws Exception {
		start();
		Player steve = new Player("Steve", home, "warp.warp", "warp.create", "warp.list");
		setAndLeave(steve, "spawn");
		command(steve, "warp", "spawn");
		command(steve, "warps");
		steve.teleport(away);
		click(steve, writeSign(steve, "spawn"));
		System.out.println("Steve stands at " + steve.getLocation());
	}
}
