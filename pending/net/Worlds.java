package net;

/**
 * Static pass-throughs to the client world for the blocks written against World2 and BlockPos.
 */
public class Worlds {
	public static BlockState2 getChunkData(World2 world, GridPosition pos) { return world.getBlockState(pos); }
	public static void setBlockState(World2 world, GridPosition pos, BlockState state, int flags) { world.setBlockState(pos, state, flags); }
	public static void canStore(World2 world, GridPosition pos, BlockState state) { world.setBlockState(pos, state); }
	public static void isEmpty(World2 world, GridPosition pos) { world.setBlockToAir(pos); }
	public static boolean isAdjacent(World2 world, GridPosition from, GridPosition to) { return world.isAreaLoaded(from, to); }
	public static void putStack(World2 world, GridPosition pos, Block3 block, int delay) { world.scheduleUpdate(pos, block, delay); }
	public static void canUse(World2 world, Entity4 entity) { world.spawnEntity(entity); }
	public static int getMeta(World2 world, GridPosition pos) { return world.getLight(pos); }
	public static TileEntity getTile(World2 world, GridPosition pos) { return world.getTileEntity(pos); }
	public static void spawnRegion(World2 world, ParticleType type, double x, double y, double z, double dx, double dy, double dz) { world.spawnParticle(type, x, y, z, dx, dy, dz); }
	public static void updateEntry(World2 world, int type, GridPosition pos, int data) { world.playEvent(type, pos, data); }
}
