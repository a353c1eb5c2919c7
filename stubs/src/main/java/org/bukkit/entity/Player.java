// Stand-in for Bukkit's Player: has permissions, hears sounds, may fly.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	List<String> permissions;
	public boolean flying;
	public Player(String name, List<String> permissions) { super(name); this.permissions = permissions; }
	/**
	 * Only listed names count, whereas Bukkit also applies operator status and permission
	 * defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public String getDisplayName() { return name; }
	public Location getLocation() { return new Location(); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { Bukkit.print(name + " hears " + sound); }
	public boolean isFlying() { return flying; }

	public void setAllowFlight(boolean allow) {
		Bukkit.print(name + " may fly: " + allow);
		flying &= allow;
	}
}
