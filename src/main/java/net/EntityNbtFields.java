/*
 * Static readers of an entity-data packet: its tag, and the entity it names in a given world.
 */
package net;

/** Reads a EntityNbtPacket. */
public class EntityNbtFields {
    public static NbtCompound getTag(EntityNbtPacket packet) {
        return packet.getTag();
    }

    public static Entity4 getEntity(EntityNbtPacket packet, World2 world) {
        return packet.getEntity(world);
    }
}
