/*
 * A Bukkit plugin that keeps named teleport points in a YAML file and lets players use them by
 * command or by clicking signs. The setwarp command calls createWarp, which writes the player's
 * position under "Locs.<name>" and saves the file; warp commands and sign clicks call WarpPlayer,
 * which reads those same six keys back into a Location. The static cfg is shared by all of these
 * and is held in memory, so every lookup goes through it rather than the file. Chat text comes
 * from the plugin config's Messages section, with the placeholders WARPNAME and PLAYER replaced
 * and the prefix pf put in front.
 */
package me.Warp.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Warp extends JavaPlugin implements Listener {

	// Einrichten
	public static File file = new File("plugins//warp", "warps.yml");
    File ordner = new File("plugins//warp");
    /**
     * This is loaded when the class is initialized, before onEnable creates the file; a missing
     * file yields an empty configuration.
     */
    static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    String pf =  getConfig().getString("Messages.prefix");

	@Override
	public void onEnable() {
		// The plugin is its own listener, so both onSign handlers below receive events.
		Bukkit.getPluginManager().registerEvents(this, this);
		loadConfig();
		if (!ordner.exists()) {
			ordner.mkdir();
		}
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		getConfig().getString("Messages.Prefix");
		Bukkit.getConsoleSender().sendMessage("Fennor ist der Beste!");
	}

	public void loadConfig() {
		// Defaults from the bundled config are merged into the stored config and written out, so
		// the Messages keys exist for the lookups below.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		// Returning false for non-players makes Bukkit show the command's usage text.
		if (!(s instanceof Player)) return false;
		Player p = (Player) s;
		
		// The prefix is colour-translated in place; repeat calls leave it unchanged because &
		// codes have already become § codes.
		pf = ChatColor.translateAlternateColorCodes('&', pf);
		String msg;

		if (cmd.getName().equalsIgnoreCase("warp")) {
			if (p.hasPermission("warp.warp")) {
				// Only exactly one argument is accepted; for example, "/warp spawn" checks the key
				// "Locs.spawn".
				if(args.length == 1) {
					if (cfg.contains("Locs." + args[0])) {
						WarpPlayer(args[0], p);
						msg = getConfig().getString("Messages.warp");
						msg = msg.replace("WARPNAME", args[0]);
						msg = msg.replace("PLAYER", p.getName());
						p.sendMessage(pf + ChatColor.translateAlternateColorCodes('&', msg));
					}else {
						msg = getConfig().getString("Messages.warpnotexists");
						msg = msg.replace("WARPNAME", args[0]);
						msg = msg.replace("PLAYER", p.getName());
						p.sendMessage(pf + ChatColor.translateAlternateColorCodes('&', msg));
					}
				}else {
					msg = getConfig().getString("Messages.warparguments");
					p.sendMessage(pf + ChatColor.translateAlternateColorCodes('&', msg));
				}
			}else {
				msg = getConfig().getString("Messages.noperm");
				// The player may have typed no argument here, so WARPNAME becomes an empty string.
				msg = msg.replace("WARPNAME", args.length > 0 ? args[0] : "");
				msg = msg.replace("PLAYER", p.getName());
				p.sendMessage(pf + ChatColor.translateAlternateColorCodes('&', msg));
			}
		}else if(cmd.getName().equalsIgnoreCase("setwarp")) {
			if (p.hasPermission("warp.create")) {
				if (args.length == 1) {
					createWarp(p, args[0]);
					msg = getConfig().getString("Messages.warpcreate");
					msg = msg.replace("WARPNAME", args[0]);
					msg = msg.replace("PLAYER", p.getName());
					p.sendMessage(pf+ChatColor.translateAlternateColorCodes('&', msg));
				}else {
					msg = getConfig().getString("Messages.setwarparguments");
					p.sendMessage(pf+ChatColor.translateAlternateColorCodes('&', msg));
				}
			}else {
				msg = getConfig().getString("Messages.noperm");
				msg = msg.replace("WARPNAME", args.length > 0 ? args[0] : "");
				msg = msg.replace("PLAYER", p.getName());
				p.sendMessage(pf+ChatColor.translateAlternateColorCodes('&', msg));
			}
		}else if(cmd.getName().equalsIgnoreCase("warps")) {
			if (p.hasPermission("warp.list")) {
				// Warp names are the keys below "Locs"
				if (cfg.getConfigurationSection("Locs") != null) {
					// getKeys(false) gives only direct children, so "Locs.spawn.X" is listed as
					// "spawn".
					for (String name : cfg.getConfigurationSection("Locs").getKeys(false)) {
						p.sendMessage("§a" + name);
					}
				}
			}
		}
		// Every player path returns true, so Bukkit never adds its usage text, even when the warps
		// permission is missing.
		return true;
	}

	@EventHandler
	public void onSign(SignChangeEvent e) {
		if (e.getLine(0).equalsIgnoreCase("[Warp]")) {
			pf = ChatColor.translateAlternateColorCodes('&', pf);
			if (cfg.contains("Locs." + e.getLine(1))) {
				// The marker "[Warp]" is replaced by the translated prefix.
				e.setLine(0, pf);
				e.setLine(1, e.getLine(1));
			}else {
				String msg = getConfig().getString("Messages.warpnotexists");
				msg = msg.replace("WARPNAME", e.getLine(1));
				msg = msg.replace("PLAYER", e.getPlayer().getName());
				e.getPlayer().sendMessage(pf + ChatColor.translateAlternateColorCodes('&', msg));
			}
		}
	}

	@EventHandler
	public void onSign(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getClickedBlock().getState() instanceof Sign) {
				Player p = e.getPlayer();
				pf = ChatColor.translateAlternateColorCodes('&', pf);
				String msg;
				Sign s = (Sign) e.getClickedBlock().getState();
				if (s.getLine(0).contains("Warp") && cfg.contains("Locs." + s.getLine(1))) {
					WarpPlayer(s.getLine(1) , p);
					msg = getConfig().getString("Messages.warp");
					msg = msg.replace("WARPNAME", s.getLine(1));
					msg = msg.replace("PLAYER", p.getName());
					p.sendMessage(pf + ChatColor.translateAlternateColorCodes('&', msg));
				}
			}
		}
	}

	public static void WarpPlayer(String Warpname, Player p) {
		// Yaw and pitch are stored by createWarp as floats, read back as doubles, and cast back to
		// float.
		Location loc = new Location(
				Bukkit.getWorld(cfg.getString("Locs." + Warpname + ".world")),
				cfg.getDouble("Locs." + Warpname + ".X"),
				cfg.getDouble("Locs." + Warpname + ".Y"),
				cfg.getDouble("Locs." + Warpname + ".Z"),
				(float) cfg.getDouble("Locs." + Warpname + ".yaw"),
				(float) cfg.getDouble("Locs." + Warpname + ".pitch"));
		p.teleport(loc);
	}

	public static void createWarp(Player p, String Warpname) {
		Location loc = p.getLocation();
		double x = loc.getX();
		double y = loc.getY();
		double z = loc.getZ();
		float yaw = loc.getYaw();
		float pitch = loc.getPitch();
		String world = loc.getWorld().getName();

		// An existing warp with the same name has these keys overwritten, and all of cfg is then
		// saved to the file.
		cfg.set("Locs." + Warpname + ".X", x);
		cfg.set("Locs." + Warpname + ".Y", y);
		cfg.set("Locs." + Warpname + ".Z", z);
		cfg.set("Locs." + Warpname + ".yaw", yaw);
		cfg.set("Locs." + Warpname + ".pitch", pitch);
		cfg.set("Locs." + Warpname + ".world", world);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		p.teleport(loc);
	}
}
