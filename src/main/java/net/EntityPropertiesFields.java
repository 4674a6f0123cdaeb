package net;

import java.util.List;

/** Reads the packet of an entity's attributes. */
public class EntityPropertiesFields {
    public static int getEntityId(PacketEntries packet) {
        return packet.getVersion();
    }

    public static List<NamedWeightedSet> getSnapshots(PacketEntries packet) {
        return packet.getEntries();
    }
}
