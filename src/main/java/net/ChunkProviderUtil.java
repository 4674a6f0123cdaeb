package net;

public class ChunkProviderUtil {
    /** Loads the chunk by asking the provider for it. */
    public static void loadChunk(TileAccessor provider, int chunkX, int chunkZ) {
        provider.getBlock(chunkX, chunkZ);
    }

    /** Lets go of the chunk: the server world keeps every chunk it made (ServerChunkProvider), as none is saved, so nothing is dropped. */
    public static void dropChunk(TileAccessor provider, int chunkX, int chunkZ) {
    }
}
