package net;

/** Reads the packet of one changed block. */
public class BlockChangeFields {
    public static GridPosition getPos(BlockChangePacket packet) {
        return packet.getPos();
    }

    public static BlockState2 getBlockState(BlockChangePacket packet) {
        return packet.getBlockState();
    }
}
