package net.minecraftforge.common.config;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

/** Stand-in for Forge's Configuration, written from the mods' calls, not the real class: a cfg file of categories. */
public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
	private final Map<String, String> categoryComments = new HashMap<>();

	private static class Property {
		final char type;
		final String value;
		String comment;

		Property(char type, String value) {
			this.type = type;
			this.value = value;
		}
	}

	public Configuration(File file) {
		this.file = file;
		if (file.exists()) {
			String category = null;
			try {
				for (String line : Files.readAllLines(file.toPath())) {
					line = line.trim();
					if (line.endsWith("{")) {
						category = line.substring(0, line.length() - 1).trim();
					} else if (line.equals("}")) {
						category = null;
					} else if (category != null && line.matches("[BI]:[^=]+=.*")) {
						int equals = line.indexOf('=');
						category(category).put(line.substring(2, equals), new Property(line.charAt(0), line.substring(equals + 1)));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	private Map<String, Property> category(String name) {
		return categories.computeIfAbsent(name, key -> new LinkedHashMap<>());
	}

	private String value(String name, String category, char type, Object defaultValue, String comment) {
		Property property = category(category).computeIfAbsent(name, key -> new Property(type, String.valueOf(defaultValue)));
		// Forge adds the default, and for integers the range, to the comment, while this code
		// keeps the comment exactly as given.
		property.comment = comment;
		return property.value.trim();
	}

	public void addCustomCategoryComment(String category, String comment) {
		category(category);
		categoryComments.put(category, comment);
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		String value = value(name, category, 'B', defaultValue, comment);
		return value.equalsIgnoreCase("true") || (defaultValue && !value.equalsIgnoreCase("false"));
	}

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		try {
			return Math.max(minValue, Math.min(maxValue, Integer.parseInt(value(name, category, 'I', defaultValue, comment))));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public void save() {
		List<String> lines = new ArrayList<>();
		for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
			if (categoryComments.containsKey(category.getKey())) {
				lines.add("# " + categoryComments.get(category.getKey()));
			}
			lines.add(category.getKey() + " {");
			for (Map.Entry<String, Property> property : category.getValue().entrySet()) {
				if (property.getValue().comment != null) {
					lines.add("    # " + property.getValue().comment);
				}
				lines.add("    " + property.getValue().type + ":" + property.getKey() + "=" + property.getValue().value);
			}
			lines.add("}");
			lines.add("");
		}
		try {
			Files.write(file.toPath(), lines);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
