/*
 * Lets players with the staffchat.use permission toggle a mode in which their chat lines go only
 * to other permitted players. The /staffchat command adds or removes the sender's name in a shared
 * list. The chat listener checks that list on every message, cancels public delivery for listed
 * players and sends a config-built line to each permitted online player instead.
 */
package me.Zalrirel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class StaffChat extends JavaPlugin implements Listener {
	
	private FileConfiguration config = getConfig();
	/**
	 * Names of players currently in staff chat mode; the command writes it and the chat event
	 * reads it, which in Bukkit can happen off the main thread, hence a copy-on-write list.
	 */
	private List<String> staff = new CopyOnWriteArrayList<String>();

	public void onEnable() {
		
		getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getLogger().info("StaffChat has been enabled!");
		saveDefaultConfig();

	}
	
	
	public void onDisable() {
		
		Bukkit.getServer().getLogger().info("StaffChat has been disabled!");
		
	}
	
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		if(staff.contains(e.getPlayer().getName())) {
			
			// Cancelling stops normal broadcast, so the only copies sent are the staff-chat
			// messages below.
			e.setCancelled(true);
			
			for(Player st : Bukkit.getOnlinePlayers()) {
				
				if(st.hasPermission("staffchat.use")) {
					
					// Each recipient gets the same line: both <tag> and %tag% placeholder styles
					// are filled from config and the sender, then & colour codes are translated.
					String layout = config.getString("layout");
					layout = layout.replaceAll("<prefix>", config.getString("prefix"));
					layout = layout.replaceAll("<name>", e.getPlayer().getName());
					layout = layout.replace("<displayname>", e.getPlayer().getDisplayName());
					layout = layout.replaceAll("<player>", e.getPlayer().getName());
					layout = layout.replaceAll("%prefix%", config.getString("prefix"));
					layout = layout.replaceAll("%name%", e.getPlayer().getName());
					layout = layout.replace("%displayname%", e.getPlayer().getDisplayName());
					layout = layout.replaceAll("%player%", e.getPlayer().getName());
					layout = layout.replace("<message>", e.getMessage());
					layout = layout.replace("%message%", e.getMessage());
					
					st.sendMessage(cc(layout));
					
				}
				
			}
			
		}
		
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("staffchat")) {
			
			// Permission is checked before the player check, so a console without the permission
			// gets the permission message.
			if(!sender.hasPermission("staffchat.use")) {
				
				String pm = config.getString("permission-message");
				pm = pm.replaceAll("<prefix>", config.getString("prefix"));
				sender.sendMessage(cc(pm));
				
				return true;
				
			}
			
			if(!(sender instanceof Player)) {
				
				sender.sendMessage("§cYou must be a player to do this!");
				return true;
				
			}
			
			// Toggle staff chat mode for the sender
			if(!staff.contains(sender.getName())) {
				
				staff.add(sender.getName());
				String on = config.getString("toggle-on");
				on = on.replaceAll("<prefix>", config.getString("prefix"));
				sender.sendMessage(cc(on));
				
				return true;
			
			}
				
			staff.remove(sender.getName());
			String off = config.getString("toggle-off");
			off = off.replaceAll("<prefix>", config.getString("prefix"));
			sender.sendMessage(cc(off));
			
			return true;
		
		}
		
		// Commands this plugin does not handle return false.
		return false;
		
	}
	
	/**
	 * Turns & codes into section-sign colour codes, e.g. "&cHi" becomes red "Hi".
	 */
	public String cc(String msg) {
		
		return ChatColor.translateAlternateColorCodes('&', msg);
		
	}
	
}
