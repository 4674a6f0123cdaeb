package net;

/** Reads the packet of an entity's head turn, in 256ths of a turn. */
public class EntityHeadLookFields {
    public static Entity4 getEntity(IdPacket packet, World2 world) {
        return packet.resolve(world);
    }

    public static byte getYaw(IdPacket packet) {
        return packet.getMode();
    }
}
