/*
 * Static pass-throughs that load, save and set chunks on a ChunkSource for a given world, letting
 * its IOException and ConfigException reach the caller unchanged.
 */
package net;

import java.io.IOException;

public class ChunkStreamAccess {

    public static Chunk2 loadChunk(ChunkSource ps, World2 access, int chunkX, int chunkZ) throws IOException {
        return ps.getChunk(access, chunkX, chunkZ);
    }

    public static void writeChunk(ChunkSource ps, World2 access, Chunk2 chunk2) throws IOException {
        ps.saveChunk(access, chunk2);
    }

    public static void sendChunk(ChunkSource ps, World2 access, Chunk2 chunk2) throws IOException, ConfigException {
        ps.setChunk(access, chunk2);
    }

    /**
     * Only calls open() on the source.
     */
    public static void flushStream(ChunkSource ps) {
        ps.open();
    }

}
