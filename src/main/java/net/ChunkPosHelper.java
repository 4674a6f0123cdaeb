package net;

/**
 * The block edges of a chunk as the world border tests its overlap (each name gives the edge
 * the border compares it with: the far x, the near x, the far z and the near z), and the packed
 * key of chunk coordinates.
 */
public class ChunkPosHelper {
	public static int getChunkX(ChunkPos pos) { return pos.getMaxX(); }
	public static int getChunkZ(ChunkPos pos) { return pos.getMinX(); }
	public static int getRegionX(ChunkPos pos) { return pos.getMaxZ(); }
	public static int getRegionZ(ChunkPos pos) { return pos.getMinZ(); }
	public static long packPos(int x, int z) { return ChunkPos.pack(x, z); }
}
