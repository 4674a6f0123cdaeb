package net;

import java.util.List;

/** Reads the packet of an entity's watched values. */
public class EntityMetadataFields {
    public static int getEntityId(EntityMetadataPacket packet) {
        return packet.getEntityId();
    }

    public static List getWatchedObjects(EntityMetadataPacket packet) {
        return packet.getWatchedObjects();
    }
}
