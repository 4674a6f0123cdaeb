package net;

/**
 * Static pass-throughs to the block views.
 */
public class BlockAccesses {
	public static BlockState2 getBlockState(WorldView world, GridPosition pos) { return BlockAccessHelper.getBlockState(world, pos); }
	public static Biome2 getBiome(WorldView world, GridPosition pos) { return world.getLootAt(pos); }
}
