/*
 * Grants flight to players inside one WorldGuard region named in the config and takes it away when
 * they leave. If the "permission" setting is the string "true", only holders of worldguardfly.use
 * are affected. Region enter and leave events add or remove the player's name in an in-memory
 * list, send a colour-translated message and play a firework sound. Flight toggles play sounds
 * only for names in that list, and an admin command reloads the config or disables the plugin.
 */
package me.Zalrirel;

import com.mewin.WGRegionEvents.events.RegionEnterEvent;
import com.mewin.WGRegionEvents.events.RegionLeaveEvent;

import java.util.ArrayList;

import me.Zalrirel.util.C;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Read once at construction; the reload command reassigns it so the event handlers see the new
	 * values.
	 */
	private FileConfiguration config = getConfig();
	
	/**
	 * Holds player names, not Player objects. A name can appear more than once, since add does not
	 * check for it and remove drops only the first match.
	 */
	private ArrayList<String> flyers = new ArrayList<String>();
	
	public void onEnable() {
		this.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getLogger().info("WorldGuard Fly has been enabled!");
		saveDefaultConfig();
	}
	
	public void onDisable() {
		Bukkit.getServer().getLogger().info("WorldGuard Fly has been disabled!");
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void PlayerEnterRegion(RegionEnterEvent e) {
		// The region id must equal the configured "region" value exactly.
		if (e.getRegion().getId().equals(config.getString("region"))) {
			
			if (config.getString("permission").equals("true")) {
				if (!e.getPlayer().hasPermission("worldguardfly.use")) {
					return;
				}
			}
			Player p = e.getPlayer();
			flyers.add(p.getName());
			String flym = config.getString("fly-on-message");
			// replaceAll treats "<prefix>" as a regular expression and the prefix as a replacement
			// string.
			flym = flym.replaceAll("<prefix>", config.getString("prefix"));
			p.sendMessage(cc(flym));
			p.playSound(p.getLocation(), Sound.FIREWORK_LAUNCH, 1.0F, 1.0F);
			p.setAllowFlight(true);
		}
	}	
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void PlayerLeaveRegion(RegionLeaveEvent e) {
		if (e.getRegion().getId().equals(config.getString("region"))) {
			if (config.getString("permission").equals("true")) {
				if (!e.getPlayer().hasPermission("worldguardfly.use")) {
					return;
				}
			}
			Player p = e.getPlayer();
			flyers.remove(p.getName());
			String flym = config.getString("fly-off-message");
			flym = flym.replaceAll("<prefix>", config.getString("prefix"));
			p.sendMessage(cc(flym));
			p.playSound(p.getLocation(), Sound.FIREWORK_BLAST, 1.0F, 1.0F);
			p.setAllowFlight(false);
		}
	}	
	

	@SuppressWarnings("deprecation")
	@EventHandler
    public void onFly(PlayerToggleFlightEvent e){
		Player p = e.getPlayer();
		if (!flyers.contains(p.getName())) {
			return;
		}
		// The event fires before the state changes, so a player who is flying now is stopping,
		// which gets the blast sound.
		if (p.isFlying()){
			p.playSound(p.getLocation(), Sound.FIREWORK_BLAST, 1.0F, 1.0F);
		} else {
			p.playSound(p.getLocation(), Sound.FIREWORK_LAUNCH, 1.0F, 1.0F);
		}
    }
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if (cmd.getName().equals("worldguardfly")) {
			if (sender.hasPermission("worldguardfly.admin")){
				if (args.length == 0) {
					sender.sendMessage(cc(config.getString("prefix") + C.Red + " /" + label + " <reload|disable>"));
					return true;
				} else if (args.length == 1 && args[0].equals("reload")) {
					reloadConfig();
					config = getConfig();
					sender.sendMessage(cc(config.getString("prefix") + C.Green + " The config and file data have been successfully reloaded!"));
					return true;
				} else if (args.length == 1 && args[0].equals("disable")){
					sender.sendMessage(cc(config.getString("prefix") + C.Red + " The plugin has been disabled!"));
					Bukkit.getPluginManager().disablePlugin(this);
					return true;
				}
			} else {
				String permissionm = config.getString("permission-message");
				permissionm = permissionm.replaceAll("<prefix>", config.getString("prefix"));
				sender.sendMessage(cc(permissionm));
				return true;
			}
			
		}
		// Also reached for unknown arguments, such as "/worldguardfly foo", and Bukkit then shows
		// the command's usage.
		return false;
	}
	
	/**
	 * Turns '&' colour codes into chat colours, so "&aHi" shows a green "Hi".
	 */
	public String cc(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
}
