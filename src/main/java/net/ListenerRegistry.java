package net;

/**
 * The block steps of a protocol: the packets that carry a block position, read as the field
 * type given, and a block id the protocol's mappings turn into the new version's.
 */
public class ListenerRegistry {
    private final Registry4 protocol;
    private final DataKey positionType;

    public ListenerRegistry(Registry4 protocol, DataKey positionType) {
        this.protocol = protocol;
        this.positionType = positionType;
    }

    public static DataKey getListeners(ListenerRegistry registry) { return registry.positionType; }
    public static Registry4 getOwner(ListenerRegistry registry) { return registry.protocol; }
}
