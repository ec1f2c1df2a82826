/*
 * Checks the Warp plugin end to end through the WarpExample helpers. The plugin is started once
 * for the whole class, after its config and warps files are deleted. Warps set in one test stay
 * for later tests, since the plugin and the files are shared. al is an instance field, so JUnit
 * gives each test a fresh told list, and each assertion lists exactly that test's messages.
 */
package me.Warp.main;

import static me.Warp.main.WarpExample.*;
import static org.junit.Assert.*;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.*;

public class WarpTest {
	static File config = new File("plugins/Warp/config.yml");
	Player al = new Player("Al", home, "warp.warp", "warp.create", "warp.list");

	@BeforeClass
	public static void startOnEmptyServer() {
		config.delete();
		new File("plugins/warp/warps.yml").delete();
		start();
	}

	@Test
	public void enableWritesConfigAndWarpsFile() {
		assertTrue(config.exists() && Warp.file.exists());
	}

	@Test
	public void setwarpWarpAndWarps() {
		setAndLeave(al, "home");
		command(al, "warp", "home");
		command(al, "warps");
		assertEquals(home, al.getLocation());
		// home lies at 1, 2, 3, so the stored Z must be exactly 3; a delta of 0 allows no
		// difference.
		assertEquals(3, YamlConfiguration.loadConfiguration(Warp.file).getDouble("Locs.home.Z"), 0);
		assertEquals("[§6[Warp] §7home gesetzt., §6[Warp] §7Al ist bei home., §ahome]", al.told.toString());
	}

	@Test
	public void signGetsPrefixAndWarpsWhenClicked() throws Exception {
		setAndLeave(al, "home");
		Sign sign = writeSign(al, "home");
		assertEquals("§6[Warp] ", sign.getLine(0));
		click(al, sign);
		assertEquals(home, al.getLocation());
	}

	@Test
	public void refusals() throws Exception {
		// Gast is given no permissions, unlike al.
		Player guest = new Player("Gast", home);
		command(guest, "setwarp", "x");
		command(guest, "warp");
		command(guest, "warps");
		command(al, "warp");
		command(al, "setwarp", "a", "b");
		command(al, "warp", "x");
		click(al, writeSign(al, "x"));
		command(Bukkit.getConsoleSender(), "warps");
		assertEquals("[§6[Warp] §cNein, Gast., §6[Warp] §cNein, Gast.]", guest.told.toString());
		assertEquals("[§6[Warp] §c/warp <Name>, §6[Warp] §c/setwarp <Name>, §6[Warp] §cx gibt es nicht., §6[Warp] §cx gibt es nicht.]", al.told.toString());
	}
}
