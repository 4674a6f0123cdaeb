package net;

import java.util.Map;
import java.util.TreeMap;

/**
 * The named rules of a world, each held as text and read as a flag or a number. A rule nobody has
 * set reads as false, 0 or "".
 */
public class GameRules {
	private final Map<String, String> rules = new TreeMap<>();

	public String getString(String name) {
		String value = this.rules.get(name);
		return value == null ? "" : value;
	}

	public boolean getBoolean(String name) {
		return Boolean.parseBoolean(this.rules.get(name));
	}

	public int getInt(String name) {
		try {
			return Integer.parseInt(this.getString(name));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public boolean hasRule(String name) {
		return this.rules.containsKey(name);
	}
}
