// Stand-in for Forge: a config file of "[category]", "# comment" and "name=value" lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Forge's file uses "category {" blocks and typed "I:name=value" lines, which this stub neither
 * reads nor writes.
 */
public class Configuration {

	private final File file;
	private final Map<String, String> stored = new HashMap<>();
	private final Map<String, StringBuilder> asked = new LinkedHashMap<>();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (!file.exists()) return;
		try {
			String category = "";
			for (String line : Files.readAllLines(file.toPath())) {
				line = line.trim();
				int eq = line.indexOf('=');
				if (line.startsWith("[")) category = line.substring(1, line.length() - 1);
				else if (!line.startsWith("#") && eq > 0) stored.put(category + "." + line.substring(0, eq).trim(), line.substring(eq + 1).trim());
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void save() {
		StringBuilder text = new StringBuilder();
		// Writes only the settings asked for since creation, one line each time asked; Forge
		// writes every category it holds and each property once.
		asked.forEach((category, lines) -> text.append('[').append(category).append("]\n").append(lines).append('\n'));
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), text.toString().getBytes());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private String value(String category, String name, Object defaultValue, String comment) {
		String value = stored.getOrDefault(category + "." + name, String.valueOf(defaultValue));
		asked.computeIfAbsent(category, c -> new StringBuilder()).append("# ").append(comment.replace("\n", "\n# ")).append('\n').append(name).append('=').append(value).append('\n');
		return value;
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		String value = value(category, name, defaultValue, comment);
		return value.matches("(?i)true|false") ? Boolean.parseBoolean(value) : defaultValue;
	}

	public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
		try {
			return Math.max(min, Math.min(max, Integer.parseInt(value(category, name, defaultValue, comment))));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public Property get(String category, String name, double defaultValue, String comment, double min, double max) {
		try {
			return new Property(Math.max(min, Math.min(max, Double.parseDouble(value(category, name, defaultValue, comment)))));
		} catch (NumberFormatException e) {
			return new Property(defaultValue);
		}
	}
}
