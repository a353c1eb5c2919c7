// Stand-in for Bukkit's PlayerEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Concrete and not an Event here, unlike Bukkit's abstract PlayerEvent.
 */
public class PlayerEvent {
	Player player;
	public PlayerEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
}
