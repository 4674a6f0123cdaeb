/*
 * Static getters for the two entity ids in a CollectItemPacket: the entity that was collected and
 * the one that collected it.
 */
package net;

/** Reads a CollectItemPacket. */
public class CollectItemFields {
    public static int getCollectedId(CollectItemPacket packet) {
        return packet.getCollectedId();
    }

    public static int getCollectorId(CollectItemPacket packet) {
        return packet.getCollectorId();
    }
}
