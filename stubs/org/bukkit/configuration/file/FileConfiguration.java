// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {

	private final Map<?, ?> map;

	public FileConfiguration(final Map<?, ?> map) {
		this.map = map;
	}

	private Object get(final String path) {
		Object value = map;
		for (final String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		}
		return value;
	}

	public String getString(final String path) {
		return Objects.toString(get(path), null);
	}

	public FileConfiguration getConfigurationSection(final String path) {
		return get(path) instanceof Map<?, ?> section ? new FileConfiguration(section) : null;
	}

	/**
	 * The deep flag is ignored; Bukkit with true also lists nested keys.
	 */
	public Set<String> getKeys(final boolean deep) {
		final Set<String> keys = new LinkedHashSet<>();
		map.keySet().forEach(key -> keys.add(String.valueOf(key)));
		return keys;
	}

}
