/*
 * Static getters for a BlockActionPacket's four values; each returns exactly what the packet
 * holds, so pos and block are null on a packet that is neither constructed with values nor read.
 */
package net;

/** Reads a BlockActionPacket. */
public class BlockActionFields {
    public static GridPosition getPos(BlockActionPacket packet) {
        return packet.getPos();
    }

    public static int getData1(BlockActionPacket packet) {
        return packet.getData1();
    }

    public static int getData2(BlockActionPacket packet) {
        return packet.getData2();
    }

    public static Block getBlock(BlockActionPacket packet) {
        return packet.getBlock();
    }
}
