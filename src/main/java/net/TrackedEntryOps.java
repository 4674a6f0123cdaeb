package net;

/**
 * Static forwarders to a boss bar's stand-in entity.
 */
public class TrackedEntryOps {
    public static void applyState(TrackedEntry entry, double x, double y, double z, float yaw, float pitch) { entry.applyState(x, y, z, yaw, pitch); }
    /**
     * This only marks the entry as spawned; nothing here sends it to the client.
     */
    public static void spawn(TrackedEntry entry) { entry.spawn(); }
    public static void despawn(TrackedEntry entry) { entry.despawn(); }
    public static void setScale(TrackedEntry entry, float scale) { entry.setScale(scale); }
    public static void setName(TrackedEntry entry, String name) { entry.setName(name); }
}
