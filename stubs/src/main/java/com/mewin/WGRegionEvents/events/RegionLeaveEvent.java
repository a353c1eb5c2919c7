// Stand-in for WGRegionEvents' RegionLeaveEvent.
package com.mewin.WGRegionEvents.events;

import org.bukkit.entity.Player;

public class RegionLeaveEvent extends RegionEvent {
	public RegionLeaveEvent(String id, Player player) { super(id, player); }
}
