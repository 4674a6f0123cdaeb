/*
 * Static accessors that read one chunk data packet's coordinates, full-chunk flag, section bit
 * mask and raw data bytes, each by a direct call on the packet.
 */
package net;

/** Reads the packet of one chunk column's data. */
public class ChunkDataFields {
    public static int getChunkX(ChunkDataPacket packet) {
        return packet.getChunkX();
    }

    public static int getChunkZ(ChunkDataPacket packet) {
        return packet.getChunkZ();
    }

    public static boolean isFullChunk(ChunkDataPacket packet) {
        return packet.isFullChunk();
    }

    /**
     * Returns the packet's getBitMask value.
     */
    public static int getMask(ChunkDataPacket packet) {
        return packet.getBitMask();
    }

    public static byte[] getData(ChunkDataPacket packet) {
        return packet.getDataBytes();
    }
}
