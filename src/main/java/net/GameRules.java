package net;

import java.util.Map;
import java.util.TreeMap;

/**
 * The named rules of a world, each held as text and read as a flag. A rule nobody has set reads as
 * false.
 */
public class GameRules {
	private final Map<String, String> rules = new TreeMap<>();

	public boolean getBoolean(String name) {
		return Boolean.parseBoolean(this.rules.get(name));
	}
}
