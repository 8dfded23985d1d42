// Stand-in for the Bukkit API (no registry we reach serves it): a YAML configuration read on dotted paths.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<?, ?> values;
	private final FileConfiguration defaults;

	/** Reads YAML from in (none when null); a path missing there is looked up in defaults (when not null). */
	public FileConfiguration(InputStream in, FileConfiguration defaults) {
		Object loaded = in == null ? null : new Yaml().load(in);
		this.values = loaded instanceof Map ? (Map<?, ?>) loaded : Collections.emptyMap();
		this.defaults = defaults;
	}

	private Object get(String path) {
		Object value = values;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}
}
