/*
 * Static forwarders onto a connection's entity tracker; setEntry records a type under an entity
 * id.
 */
package net;

public class ConfigWriter {
    public static void setEntry(Config3 tracker, int id, Object type) {
        tracker.addEntity(id, type);
    }

    public static void removeAt(Config3 tracker, int id) {
        tracker.setClientEntityId(id);
    }
}
