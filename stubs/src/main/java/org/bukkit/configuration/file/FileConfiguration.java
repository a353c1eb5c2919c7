// Stand-in for Bukkit's FileConfiguration: a config.yml's keys and values.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends HashMap<String, Object> {
	public String getString(String path) { return Objects.toString(get(path), null); }
}
