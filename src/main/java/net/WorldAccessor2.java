package net;

/**
 * Static accessors for AbstractPacketHandler public methods:
 * getSnapshot() and apply(ConfigNode, Logger2).
 */
public class WorldAccessor2 {

    /**
     * Calls handler.getSnapshot().
     */
    public static Snapshot getSnapshot(AbstractPacketHandler handler) {
        return handler.getSnapshot();
    }

    /**
     * Calls handler.apply(data, config).
     */
    public static void apply(AbstractPacketHandler handler, ConfigNode data, Logger2 config) {
        handler.apply(data, config);
    }
}
