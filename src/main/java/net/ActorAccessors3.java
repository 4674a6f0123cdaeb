/*
 * Static forwards to an Actor2's flags, slot and field references, plus a shared String array
 * cache that class initialization sets to a one-element array when it is still null.
 */
package net;

public class ActorAccessors3 {
    private static String[] cache;

    static { if (getCache() == null) { setCache(new String[1]); } }

    public static boolean isActive(Actor2 actor) {
        return actor.isActive();
    }

    public static boolean isEnabled(Actor2 actor) {
        return actor.isEnabled();
    }

    public static FieldRef getPrimary(Actor2 actor) {
        return actor.getPrimary();
    }

    public static ModeSetting getSlot(Actor2 actor) {
        return actor.getSlot();
    }

    public static FieldRef getSecondary(Actor2 actor) {
        return actor.getSecondary();
    }

    public static FieldRef getTertiary(Actor2 actor) {
        return actor.getTertiary();
    }

    public static FieldRef setting(Actor2 actor) {
        return actor.getScoreboard();
    }

    /**
     * Replaces the shared array reference outright; anyone still holding the earlier array keeps
     * that old array.
     */
    public static void setCache(String[] cache) { ActorAccessors3.cache = cache; }

    public static String[] getCache() { return ActorAccessors3.cache; }
}
