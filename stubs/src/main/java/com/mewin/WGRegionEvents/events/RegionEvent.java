// Stand-in for WGRegionEvents' RegionEvent: a player and a WorldGuard region.
package com.mewin.WGRegionEvents.events;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class RegionEvent extends PlayerEvent {
	ProtectedRegion region;
	public RegionEvent(String id, Player player) { super(player); region = new ProtectedRegion(id); }
	public ProtectedRegion getRegion() { return region; }
}
