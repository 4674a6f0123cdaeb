/*
 * Static one-line forwarders from the helper names the blocks call onto World methods; no state is
 * kept, so each call is exactly the world call on the same arguments, and its result, if any, is
 * passed straight back.
 */
package net;

/**
 * Static pass-throughs to the world for the blocks written against World2 and BlockPos (any world does).
 */
public class Worlds {
	public static BlockState2 getChunkData(World world, GridPosition pos) { return world.getBlockState(pos); }
	public static void setBlockState(World world, GridPosition pos, BlockState state, int flags) { world.setBlockState(pos, state, flags); }
	/**
	 * Uses the two-argument setBlockState, so unlike setBlockState above no flags are passed.
	 */
	public static void canStore(World world, GridPosition pos, BlockState state) { world.setBlockState(pos, state); }
	/**
	 * Replaces the block at pos with air; nothing is returned.
	 */
	public static void isEmpty(World world, GridPosition pos) { world.setBlockToAir(pos); }
	/**
	 * Returns whether the world reports the area spanned by the two positions as loaded.
	 */
	public static boolean isAdjacent(World world, GridPosition from, GridPosition to) { return world.isAreaLoaded(from, to); }
	/**
	 * Schedules an update of block at pos after the given delay.
	 */
	public static void putStack(World world, GridPosition pos, Block3 block, int delay) { world.scheduleUpdate(pos, block, delay); }
	public static void canUse(World world, Entity4 entity) { world.spawnEntity(entity); }
	/**
	 * Returns the world's light value at pos.
	 */
	public static int getMeta(World world, GridPosition pos) { return world.getLight(pos); }
	public static TileEntity getTile(World world, GridPosition pos) { return world.getTileEntity(pos); }
	public static void spawnRegion(World world, ParticleType type, double x, double y, double z, double dx, double dy, double dz) { world.spawnParticle(type, x, y, z, dx, dy, dz); }
	public static void updateEntry(World world, int type, GridPosition pos, int data) { world.playEvent(type, pos, data); }
}
