// Stand-in for Bukkit's PlayerToggleFlightEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Carries no flying state and cannot be cancelled, unlike Bukkit's.
 */
public class PlayerToggleFlightEvent extends PlayerEvent {
	public PlayerToggleFlightEvent(Player player) { super(player); }
}
