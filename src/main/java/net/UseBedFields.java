/*
 * Static readers of a bed packet. getPlayer needs a world in which to look up the stored entity
 * id.
 */
package net;

/** Reads a UseBedPacket. */
public class UseBedFields {
    public static GridPosition getBedPosition(UseBedPacket packet) {
        return packet.getBedPosition();
    }

    public static PlayerEntity getPlayer(UseBedPacket packet, World2 world) {
        return packet.getPlayer(world);
    }
}
