package net;

/**
 * A protocol's item and entity rewriting: items are mapped through the protocol's item ids, and
 * tracked entities are kept in the connection's object of the tracker class. The arrays are
 * flags other classes keep here, plain static fields.
 */
public class SpawnRegistry {
    private static Logger2[] handlers = new Logger2[0];

    private final Registry4 protocol;
    private final Class<?> trackerKey;

    public SpawnRegistry(Registry4 protocol, Class<?> trackerKey) {
        this.protocol = protocol;
        this.trackerKey = trackerKey;
    }

    public Slot3 rewriteItem(Slot3 item) {
        if (item != null) {
            item.setId(ItemMerger.mapItemId(this.protocol.getMappings(), item.getId()));
        }
        return item;
    }

    public void handleItem(Slot3 item) {
        this.rewriteItem(item);
    }

    public Class<?> trackerKey() {
        return this.trackerKey;
    }

    public static Registry4 protocolOf(SpawnRegistry registry) { return registry.protocol; }
    public static Logger2[] getHandlers() { return handlers; }
    public static Logger2[] entries() { return handlers; }
    public static Logger2[] getLoggers() { return handlers; }
}
