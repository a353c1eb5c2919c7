// Stand-in for Bukkit's CommandSender: may do anything; prints what it is sent.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {
	protected String name;
	public CommandSender(String name) { this.name = name; }
	public String getName() { return name; }
	public boolean hasPermission(String permission) { return true; }
	public void sendMessage(String message) { Bukkit.print(name + ": " + message); }
}
