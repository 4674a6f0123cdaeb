/*
 * Contract for loading, setting and saving a world's chunks, with open and close hooks.
 */
package net;

import java.io.IOException;

public interface ChunkSource {
    Chunk2 getChunk(World world, int x, int z) throws IOException;

    void setChunk(World world, Chunk2 chunk) throws ConfigException, IOException;

    void saveChunk(World world, Chunk2 chunk) throws IOException;

    void open();

    void close();
}
