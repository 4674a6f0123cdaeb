package net;

/**
 * Static pass-throughs to ChunkPrimer.
 */
public class ChunkPluralizerUtil {
	public static BlockState2 getState(ChunkPrimer primer, int x, int y, int z) { return primer.getBlockState(x, y, z); }
	public static void setState(ChunkPrimer primer, int x, int y, int z, BlockState2 state) { primer.setBlockState(x, y, z, state); }
}
