package net;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

/**
 * Static pass-throughs to World. The obfuscated names keep their callers; each goes to the World
 * method that does what its arguments and result say.
 */
public class WorldFacade {
	private static String sharedName;

	public static void recordEvent(String name) { sharedName = name; }
	public static String checkSharedName() { return sharedName; }

	public static BlockState2 getChunkData(World world, GridPosition pos) { return world.getBlockState(pos); }
	public static BlockState2 getBlockState(World world, GridPosition pos) { return world.getBlockState(pos); }
	public static boolean tryPlace(World world, GridPosition pos, BlockState state, int flags) { return world.setBlockState(pos, state, flags); }
	public static boolean setBlockState(World world, GridPosition pos, BlockState state, int flags) { return world.setBlockState(pos, state, flags); }
	public static boolean putStack(World world, GridPosition pos, BlockState state, int flags) { return world.setBlockState(pos, state, flags); }
	public static boolean canStore(World world, GridPosition pos, BlockState state) { return world.setBlockState(pos, state); }
	public static boolean setItemSlot(World world, GridPosition pos, BlockState state) { return world.setBlockState(pos, state); }
	public static boolean isEmpty(World world, GridPosition pos) { return world.setBlockToAir(pos); }
	public static boolean setBlockToAir(World world, GridPosition pos) { return world.setBlockToAir(pos); }
	public static boolean clearBlock(World world, GridPosition pos) { return world.setBlockToAir(pos); }
	public static boolean setActive(World world, GridPosition pos, boolean dropBlock) { return world.destroyBlock(pos, dropBlock); }
	public static boolean isLocked(World world, GridPosition pos) { return world.isAirBlock(pos); }
	/** Through a plain World: the space is free (air), as the vines placed beside a fallen trunk need. */
	public static boolean isSolidAt(World world, GridPosition pos) { return world.isAirBlock(pos); }
	public static boolean isSolidAt(WorldView world, GridPosition pos) { return world.isSolidAt(pos); }
	public static boolean isSolid(WorldView world, GridPosition pos) { return world.getStackAt(pos).getBlock().isNormalCube(); }
	/** Whether the block at pos is a full cube something can stand on. */
	public static boolean isSupporting(WorldView world, GridPosition pos) { return world.getStackAt(pos).getBlock().isNormalCube(); }
	public static boolean isSideSolid(World world, GridPosition pos, boolean whenUnloaded) { return world.isBlockNormalCube(pos, whenUnloaded); }
	public static GridPosition getBehind(World world, GridPosition pos) { return world.getHeight(pos); }
	public static GridPosition getOffset(World world, GridPosition pos) { return world.getTopSolidOrLiquidBlock(pos); }
	public static Block getItem(World world, GridPosition pos) { return world.getGroundAboveSeaLevel(pos); }
	public static boolean useOn(World world, PlayerEntity player, GridPosition pos, Direction side) { return world.extinguishFire(player, pos, side); }

	public static void setItem(World world, GridPosition pos, Block changed) { world.notifyNeighborsOfStateChange(pos, changed); }
	public static void putStack(World world, GridPosition pos, Block changed) { world.notifyNeighborsOfStateChange(pos, changed); }
	public static void useItem(World world, GridPosition pos, Block changed, Direction skip) { world.notifyNeighborsOfStateExcept(pos, changed, skip); }
	public static void clearItem(World world, GridPosition pos, Block changed) { world.notifyBlockOfStateChange(pos, changed); }
	public static void swapItem(World world, GridPosition pos, Block changed) { world.updateComparatorOutputLevel(pos, changed); }

	public static void putStack(World world, GridPosition pos, Block block, int delay) { world.scheduleUpdate(pos, block, delay); }
	public static void scheduleUpdate(World world, GridPosition pos, Block block, int delay) { world.scheduleUpdate(pos, block, delay); }
	public static void setStackAt(World world, GridPosition pos, Block block, int delay, int priority) { world.scheduleBlockUpdate(pos, block, delay, priority); }
	public static void setStackRange(World world, GridPosition pos, Block block, int delay, int priority) { world.updateBlockTick(pos, block, delay, priority); }
	public static boolean canEquip(World world, GridPosition pos, Block block) { return world.isBlockTickPending(pos, block); }
	public static void randomize(World world, Block block, GridPosition pos, Random random) { world.immediateBlockTick(block, pos, random); }

	public static BlockEntity getRecord(World world, GridPosition pos) { return world.getTileEntity(pos); }
	public static void setBlockEntity(World world, GridPosition pos, BlockEntity entity) { world.setTileEntity(pos, entity); }
	public static void removeEntity(World world, GridPosition pos) { world.removeTileEntity(pos); }

	public static int getMeta(World world, GridPosition pos) { return world.getLight(pos); }
	public static int getLight(World world, GridPosition pos) { return world.getLight(pos); }
	public static int countItems(World world, SignalType type, GridPosition pos) { return world.getLightFor(type, pos); }
	public static int getLevel(World world, GridPosition pos, int minBlockLight) { return world.getCombinedLight(pos, minBlockLight); }
	public static float getHardness(World world, GridPosition pos) { return world.getLightBrightness(pos); }
	public static boolean isOnGround(World world, GridPosition pos) { return world.canSeeSky(pos); }
	public static boolean isWater(World world, GridPosition pos) { return world.isRainingAt(pos); }

	public static boolean isRemoved(World world, GridPosition pos) { return world.isBlockPowered(pos); }
	public static int getCount(World world, GridPosition pos) { return world.isBlockIndirectlyGettingPowered(pos); }
	public static int getRedstonePower(World world, GridPosition pos, Direction side) { return world.getRedstonePower(pos, side); }

	public static boolean isDead(World world, GridPosition pos) { return world.isBlockLoaded(pos); }
	public static boolean isLoaded(World world, GridPosition pos) { return world.isBlockLoaded(pos); }
	public static boolean isBlockLoaded(World world, GridPosition pos) { return world.isBlockLoaded(pos); }
	public static boolean isAdjacent(World world, GridPosition from, GridPosition to) { return world.isAreaLoaded(from, to); }
	public static Chunk2 getChunk(World world, int chunkX, int chunkZ) { return world.getChunk(chunkX, chunkZ); }
	public static Chunk2 getEntityInfo(World world, GridPosition pos) { return world.getChunkFromBlockCoords(pos); }
	public static Biome2 getTileAt(World world, GridPosition pos) { return world.getBiome(pos); }
	public static Biome2 getBiome(World world, GridPosition pos) { return world.getBiome(pos); }

	public static boolean spawnEntity(World world, Entity4 entity) { return world.spawnEntity(entity); }
	public static boolean addAll(World world, Entity4 entity) { return world.spawnEntity(entity); }
	public static boolean addEntity(World world, Entity4 entity) { return world.spawnEntity(entity); }
	public static boolean canUse(World world, Entity4 entity) { return world.spawnEntity(entity); }
	public static boolean hasPlayer(World world, Entity4 entity) { return world.spawnEntity(entity); }
	public static boolean spawnEntity(World world, Entity entity) { return world.spawnEntity((Entity4) entity); }
	public static Entity4 getEntityById(World world, int id) { return world.getEntityById(id); }
	public static void setFlagByte(World world, Entity4 entity, byte state) { world.setEntityState(entity, state); }
	public static void setFlagByte(World world, Entity entity, byte state) { entity.handleStatusUpdate(state); }
	public static List<PlayerEntity> getPlayers(World world) { return world.getPlayers(); }
	public static List<Entity4> findList(World world, Entity4 except, BoundingBox3 box) { return world.getEntitiesWithinAABBExcludingEntity(except, box); }
	public static List<BoundingBox3> queryList(World world, Entity4 except, BoundingBox3 box) { return world.getCollidingBoundingBoxes(except, box); }
	public static List<Entity4> getEntitiesInBox(World world, Entity4 except, BoundingBox3 box) { return world.getEntitiesWithinAABBExcludingEntity(except, box); }
	public static <T extends Entity4> List<T> getEntitiesInBox(World world, Class<? extends T> type, BoundingBox3 box) { return world.getEntitiesWithinAABB(type, box); }
	public static <T extends Entity4> List<T> getEntitiesOfClass(World world, Class<? extends T> type, BoundingBox3 box) { return world.getEntitiesWithinAABB(type, box); }
	public static <T extends Entity4> List<T> listOf(World world, Class<? extends T> type, BoundingBox3 box) { return world.getEntitiesWithinAABB(type, box); }
	public static <T extends Entity4> List<T> findFiltered(World world, Class<? extends T> type, BoundingBox3 box, Predicate<? super T> filter) { return world.getEntitiesWithinAABB(type, box, filter); }
	public static boolean canPlaceState(World world, BoundingBox3 box) { return world.checkNoEntityCollision(box); }
	public static boolean matchesWith(World world, BoundingBox3 box, BlockMaterial material, Entity4 entity) { return world.handleMaterialAcceleration(box, material, entity); }
	public static float rayTraceSimple(World world, Vec3 from, BoundingBox3 box) { return world.getBlockDensity(from, box); }

	public static void playSound(World world, double x, double y, double z, String sound, float volume, float pitch) { world.playSound(x, y, z, sound, volume, pitch); }
	public static void playSoundAtEntity(World world, Entity4 entity, String sound, float volume, float pitch) { world.playSoundAtEntity(entity, sound, volume, pitch); }
	public static void drawText(World world, Entity4 entity, String sound, float volume, float pitch) { world.playSoundAtEntity(entity, sound, volume, pitch); }
	public static void sayText(World world, Entity4 entity, String sound, float volume, float pitch) { world.playSoundAtEntity(entity, sound, volume, pitch); }
	public static void spawnParticle(World world, ParticleType type, double x, double y, double z, double dx, double dy, double dz, int... parameters) { world.spawnParticle(type, x, y, z, dx, dy, dz, parameters); }
	public static void spawnRegion(World world, ParticleType type, double x, double y, double z, double dx, double dy, double dz, int... parameters) { world.spawnParticle(type, x, y, z, dx, dy, dz, parameters); }
	public static void spawnAt(World world, ParticleType type, double x, double y, double z, double dx, double dy, double dz, int... parameters) { world.spawnParticle(type, x, y, z, dx, dy, dz, parameters); }
	public static void updateEntry(World world, int type, GridPosition pos, int data) { world.playEvent(type, pos, data); }
	public static void playBlockEvent(World world, int type, GridPosition pos, int data) { world.playEvent(type, pos, data); }
	public static void setSlot(World world, PlayerEntity player, int type, GridPosition pos, int data) { world.playEvent(player, type, pos, data); }
	public static void levelEvent(World world, PlayerEntity player, int type, GridPosition pos, int data) { world.playEvent(player, type, pos, data); }
	public static void removeAt(World world, int breakerId, GridPosition pos, int progress) { world.sendBlockBreakProgress(breakerId, pos, progress); }
	public static void setCustomName(World world, GridPosition pos, String record) { world.playRecord(pos, record); }

	public static WorldBorder2 getTimeline(World world) { return world.getWorldData(); }
	public static WorldInfo getWorldInfo(World world) { return world.getBiomeProvider(); }
	public static long getSeed(World world) { return world.getSeed(); }
	public static int getTickCount(World world) { return world.getSeaLevel(); }
	public static void removeByIndex(World world, int seaLevel) { world.setSeaLevel(seaLevel); }
	public static long getTime(World world) { return world.getTotalTime(); }
	public static float scaleFloat(World world, float partialTicks) { return world.getCelestialAngle(partialTicks); }
	public static boolean isDaytime(World world) { return world.isDaytime(); }
	public static GridPosition getPos(World world) { return world.getSpawnPoint(); }
	public static DifficultyScaling getHolder(World world, GridPosition pos) { return world.getDifficultyForLocation(pos); }
	public static Difficulty getDifficulty(World world) { return world.getDifficulty(); }
	public static GameRules getGameRules(World world) { return world.getGameRules(); }
	public static GameRules getSettings(World world) { return world.getGameRules(); }
	public static Scoreboard getScoreboard(World world) { return world.getScoreboard(); }
	public static void updateSleeping(World world) { world.updateAllPlayersSleepingFlag(); }
}
