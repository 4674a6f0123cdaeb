/*
 * Reads one world rule as a flag; an unset rule gives false.
 */
package net;

public class GameRuleHelper {
    public static boolean getBoolean(GameRules rules, String name) {
        return rules.getBoolean(name);
    }
}
