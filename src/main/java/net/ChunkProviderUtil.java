package net;

public class ChunkProviderUtil {
    /** Loads the chunk by asking the provider for it. */
    public static void loadChunk(TileAccessor provider, int chunkX, int chunkZ) {
        provider.getBlock(chunkX, chunkZ);
    }

    /** Lets go of the chunk: a server world's provider generates chunks and keeps none loaded, so there is nothing to drop. */
    public static void dropChunk(TileAccessor provider, int chunkX, int chunkZ) {
    }
}
