/*
 * Static forwarders onto WorldView under other names: the three state getters all make the same
 * getStackAt call, the biome comes from getLootAt, and the block entity comes from getModel.
 */
package net;

/**
 * Static pass-throughs to WorldView.
 */
public class BlockAccessHelper {
	public static BlockState2 getState(WorldView world, GridPosition pos) { return world.getStackAt(pos); }
	public static BlockState2 getBlockState(WorldView world, GridPosition pos) { return world.getStackAt(pos); }
	public static BlockState2 getStateAt(WorldView world, GridPosition pos) { return world.getStackAt(pos); }
	public static BlockEntity getBlockEntity(WorldView world, GridPosition pos) { return world.getModel(pos); }
	public static Biome2 getBiome(WorldView world, GridPosition pos) { return world.getLootAt(pos); }
	/**
	 * minBlockLight is passed to getPowerAt unchanged.
	 */
	public static int getCombinedLight(WorldView world, GridPosition pos, int minBlockLight) { return world.getPowerAt(pos, minBlockLight); }
	public static int getStrongPower(WorldView world, GridPosition pos, Direction side) { return world.getLevelOf(pos, side); }
}
