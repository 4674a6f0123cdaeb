package net;

public class ChunkLoader {
    /** Loads the chunk at the chunk coordinates by asking the provider for it. */
    public static void loadChunk(TileAccessor provider, int chunkX, int chunkZ) {
        provider.getBlock(chunkX, chunkZ);
    }
}
