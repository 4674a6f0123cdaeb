package net;

public class ChunkAccess {
    public static void fill(Chunk2 chunk, byte[] data, int sectionMask, boolean all) { chunk.readBytes(data, sectionMask, all); }

    /** Chunk2 queues no relight checks, so there are none to reset. */
    public static void resetRelightChecks(Chunk2 chunk) {
    }
}
