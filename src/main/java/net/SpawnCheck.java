package net;

/** Whether the game rule of the given name is on. */
public class SpawnCheck {
    public static boolean isAllowed(GameRules rules, String rule) {
        return rules.getBoolean(rule);
    }
}
