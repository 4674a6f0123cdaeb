package net;

/**
 * Static pass-throughs to the game rules.
 */
public class GameRulesUtil {
	public static boolean getBoolean(GameRules rules, String name) { return rules.getBoolean(name); }
}
