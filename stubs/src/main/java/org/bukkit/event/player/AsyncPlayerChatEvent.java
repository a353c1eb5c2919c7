// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Fired on the calling thread here, unlike Bukkit's usual asynchronous chat.
 */
public class AsyncPlayerChatEvent extends PlayerEvent {
	String message;
	public boolean cancelled;
	public AsyncPlayerChatEvent(Player player, String message) { super(player); this.message = message; }
	public String getMessage() { return message; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
