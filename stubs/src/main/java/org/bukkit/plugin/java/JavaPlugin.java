// Stand-in for Bukkit's JavaPlugin: its config is plugins/NAME/config.yml, or the jar's own.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	File file = new File("plugins/" + Bukkit.loading + "/config.yml");
	FileConfiguration config;
	public Bukkit getServer() { return Bukkit.getServer(); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			if (!file.exists()) Files.copy(in, file.toPath());
		} catch (IOException e) { throw new IOError(e); }
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		// When the file exists, keys it lacks read as null here, whereas Bukkit falls back to the
		// jar's config.yml as defaults.
		try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
			config.putAll(new Yaml().load(in));
		} catch (IOException e) { throw new IOError(e); }
	}
}
