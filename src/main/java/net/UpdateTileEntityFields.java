/*
 * Static readers of a block entity packet's position, action number and compound data, returned as
 * the packet holds them.
 */
package net;

/** Reads a UpdateTileEntityPacket. */
public class UpdateTileEntityFields {
    public static GridPosition getPos(UpdateTileEntityPacket packet) {
        return packet.getPos();
    }

    public static int getAction(UpdateTileEntityPacket packet) {
        return packet.getAction();
    }

    public static NbtCompound getNbt(UpdateTileEntityPacket packet) {
        return packet.getNbt();
    }
}
