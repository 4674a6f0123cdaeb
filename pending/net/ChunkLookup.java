/*
 * Static helper that returns the Biome2 that column.getBlock gives for x and z.
 */
package net;

public class ChunkLookup
{
    public static Biome2 getChunk(ChunkColumn column, int x, int z)
    {
        return column.getBlock(x, z);
    }
}
