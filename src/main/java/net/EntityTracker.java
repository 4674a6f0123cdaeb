package net;

/**
 * Static forwarders to the boss bars a connection shows: after the player moves they follow it,
 * after it changes world they are shown anew.
 */
public class EntityTracker {
    public static void register(EntityTracker3 bars) { bars.refreshAll(); }
    public static void addTracker(EntityTracker3 bars) { bars.clearAll(); }
    public static void removeTracker(EntityTracker3 bars) { bars.refreshAll(); }
}
