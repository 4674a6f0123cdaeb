package net;

public class BiomeUtil {
    /** Whether the game rule of that name is on. */
    public static boolean matches(GameRules rules, String name) {
        return rules.getBoolean(name);
    }
}
