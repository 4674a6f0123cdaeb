package net;

/** Reads the packet of a block's breaking progress. */
public class BlockBreakAnimFields {
    public static int getBreakerId(EntityStatePacket packet) {
        return packet.getEntityId();
    }

    public static GridPosition getPos(EntityStatePacket packet) {
        return packet.getLocation();
    }

    public static int getProgress(EntityStatePacket packet) {
        return packet.getFlags();
    }
}
