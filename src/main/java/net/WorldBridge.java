/*
 * Gives static access to a World2's operations: each method takes the world as its first argument
 * and forwards the rest. Most methods are one-line pass-throughs that return World2's result as it
 * comes. A few reshape the call: preloadChunk turns a boolean into an event id, addEntity and the
 * int removeEntity reuse existing World2 calls, and isBreakCancelled returns the result of
 * extinguishFire. One static key string, shared by every world, is read and written by
 * spawnParticle and spawnParticleIgnoreRange together with Logger2's marker.
 */
package net;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.UUID;

public class WorldBridge
{

	/**
	 * A static string that belongs to no World2 instance, so all worlds share one value; the
	 * particle methods, setKey and the static initializer touch it.
	 */
	private static String key;

	/**
	 * Looks the state up by GridPosition; getBlockStateAt further down takes raw double
	 * coordinates and calls a different World2 method.
	 */
	public static BlockState2 getBlockState(World2 world, GridPosition pos)
	{
		return world.getBlockState(pos);
	}

	/**
	 * Calls World2.getEntityList(), while getEntities at the end reads the loadedEntityList field
	 * directly instead of calling this method.
	 */
	public static List getEntityList(World2 world)
	{
		return world.getEntityList();
	}

	/**
	 * A two-point ray trace; rayTraceBlocksFlags passes three extra booleans through unchanged to
	 * a separate World2 method.
	 */
	public static RayTraceResult rayTraceBlocks(World2 world, Vec3 from, Vec3 to)
	{
		return world.rayTraceBlocks(from, to);
	}

	public static void tickWorld(World2 world)
	{
		world.tickWorld();
	}

	/**
	 * Makes the same call as removeEntity(World2, int) below; both route to
	 * World2.removeEntityById.
	 */
	public static void removeEntityById(World2 world, int entityId)
	{
		world.removeEntityById(entityId);
	}

	/**
	 * addEntity further down forwards to this same World2 method with the same argument order.
	 */
	public static void setEntityById(World2 world, int entityId, Entity4 entity)
	{
		world.setEntityById(entityId,entity);
	}

	public static List getTileEntities(World2 world)
	{
		return world.getTileEntities();
	}

	/**
	 * Overloaded with the int version: Java picks this one for an Entity4 argument and the other
	 * for an int id.
	 */
	public static void removeEntity(World2 world, Entity4 entity)
	{
		world.removeEntity(entity);
	}

	public static void removeEntity(World2 world, int entityId)
	{
		world.removeEntityById(entityId);
	}

	public static int getDimension(World2 world)
	{
		return world.getDimension();
	}

	public static void setWeatherTime(World2 world, int time)
	{
		world.setWeatherTime(time);
	}

	public static void updateEntities(World2 world)
	{
		world.updateEntities();
	}

	public static ChunkProvider getChunkProvider(World2 world)
	{
		return world.getChunkProvider();
	}

	/**
	 * Passes both flags in the order they arrive, animals first and hostile second.
	 */
	public static void setSpawning(World2 world, boolean animals, boolean hostile)
	{
		world.setSpawning(animals,hostile);
	}

	public static void saveAllChunks(World2 world)
	{
		world.saveAllChunks();
	}

	public static Path2 findPath(World2 world, PathDestination destination)
	{
		return world.findPath(destination);
	}

	/**
	 * Takes x and z only; preloadChunk reuses this call, deriving the event id from its boolean.
	 */
	public static void playEvent(World2 world, int id, int x, int z)
	{
		world.playEvent(id,x,z);
	}

	/**
	 * getTileEntity further down calls World2.getTileEntity instead; both take a GridPosition.
	 */
	public static BlockEntity getTileEntityAt(World2 world, GridPosition pos)
	{
		return world.getTileEntityAt(pos);
	}

	public static boolean isEntityLoaded(World2 world, Entity4 entity)
	{
		return world.isEntityLoaded(entity);
	}

	public static void updateWeather(World2 world)
	{
		world.updateWeather();
	}

	public static void flushChunks(World2 world)
	{
		world.flushChunks();
	}

	public static void spawnEntity(World2 world, Entity4 entity)
	{
		world.spawnEntity(entity);
	}

	/**
	 * The flags int and the boolean result pass through untouched; World2 decides what each flag
	 * value means.
	 */
	public static boolean setBlockState(World2 world, GridPosition pos, BlockState2 state, int flags)
	{
		return world.setBlockState(pos, state, flags);
	}

	/**
	 * Three time getters exist, this one, getTotalWorldTime and totalTime, and each calls a
	 * different World2 method.
	 */
	public static long getWorldTime(World2 world)
	{
		return world.getWorldTime();
	}

	public static int getMaxHeight(World2 world)
	{
		return world.getMaxHeight();
	}

	/**
	 * The delta float is forwarded unchanged, as in every other delta-taking getter in this class;
	 * getRainLevel further down calls a separate World2 method.
	 */
	public static float getRainStrength(World2 world, float delta)
	{
		return world.getRainStrength(delta);
	}

	public static Vec3 getEntityPosition(World2 world, Entity4 entity, float delta)
	{
		return world.getEntityPosition(entity, delta);
	}

	public static float getThunderStrength(World2 world, float delta)
	{
		return world.getThunderStrength(delta);
	}

	/**
	 * scoreboard() further down is an identical forwarder; getWorldBorder and worldBorder pair the
	 * same way.
	 */
	public static Scoreboard getScoreboard(World2 world)
	{
		return world.getScoreboard();
	}

	public static WorldBorder getWorldBorder(World2 world)
	{
		return world.getBorder();
	}

	public static Entity4 getEntityById(World2 world, int entityId)
	{
		return world.getEntityById(entityId);
	}

	public static RayTraceResult rayTraceBlocksFlags(World2 world, Vec3 from, Vec3 to, boolean a, boolean altBlock, boolean b)
	{
		return world.rayTraceBlocksFlags(from, to, a, altBlock, b);
	}

	public static List getNearbyEntities(World2 world, Entity4 entity, BoundingBox3 box)
	{
		return world.getNearbyEntities(entity, box);
	}

	public static List getLoadedTileEntities(World2 world)
	{
		return world.getLoadedTileEntities();
	}

	/**
	 * sendBreakProgress below forwards to this same World2 method, while sendBlockBreakAnim calls
	 * a separate one.
	 */
	public static void sendBlockBreakProgress(World2 world, int a, GridPosition pos, int state)
	{
		world.sendBlockBreakProgress(a, pos, state);
	}

	public static float getLightBrightness(World2 world, GridPosition pos)
	{
		return world.getLightBrightness(pos);
	}

	/**
	 * The Guava Predicate is a raw type here, so no element type is checked at compile time on
	 * this path.
	 */
	public static List getEntitiesFiltered(World2 world, Entity4 entity, BoundingBox3 box, Predicate filter)
	{
		return world.getEntitiesFiltered(entity, box, filter);
	}

	public static float getSunAngle(World2 world, float delta)
	{
		return world.getSunAngle(delta);
	}

	public static GridPosition getPrecipitationHeight(World2 world, GridPosition pos)
	{
		return world.getPrecipitationHeight(pos);
	}

	public static Biome2 getChunkFromPos(World2 world, GridPosition pos)
	{
		return world.getChunkFromPos(pos);
	}

	/**
	 * After the World2 call, key is assigned only when Logger2.getMarker() returns null, so an
	 * existing marker leaves key as it was. The int[] is forwarded exactly as given.
	 */
	public static void spawnParticle(World2 world, ParticleType particleType, double x, double y, double z, double xOffset, double yOffset, double zOffset, int[] parameters)
	{
		getKey();
		world.spawnParticle(particleType, x, y, z, xOffset, yOffset, zOffset, parameters);
		if(Logger2.getMarker()==null) setKey("TB35kc");
	}

	public static void playSoundAtPos(World2 world, double x, double y, double z, String sound, float a, float b, boolean loop)
	{
		world.playSoundAtPos(x, y, z, sound, a, b, loop);
	}

	public static WorldBorder2 getWorldInfo(World2 world)
	{
		return world.getWorldInfo();
	}

	public static int getLightLevelAt(World2 world, GridPosition pos, int lightType)
	{
		return world.getLightLevelAt(pos, lightType);
	}

	public static Vec3 getFogColor(World2 world, float delta)
	{
		return world.getFogColor(delta);
	}

	public static float getSkyLightLevel(World2 world, float delta)
	{
		return world.getSkyLightLevel(delta);
	}

	public static float getSkyBrightness(World2 world, float delta)
	{
		return world.getSkyBrightness(delta);
	}

	public static Vec3 getSkyColor(World2 world, float delta)
	{
		return world.getSkyColor(delta);
	}

	public static Block getBlock(World2 world, int x, int y, int z)
	{
		return world.getBlock(x, y, z);
	}

	public static void setThunderStrength(World2 world, float strength)
	{
		world.setThunderStrength(strength);
	}

	public static void setSkyBrightness(World2 world, float brightness)
	{
		world.setSkyBrightness(brightness);
	}

	public static void setWorldTime(World2 world, long time)
	{
		world.setWorldTime(time);
	}

	public static BlockState2 getBlockStateAt(World2 world, double x, double y, double z)
	{
		return world.getBlockStateAt(x, y, z);
	}

	public static boolean isEntityNearby(World2 world, Entity4 entity)
	{
		return world.isEntityNearby(entity);
	}

	public static void setBlockStateNoUpdate(World2 world, GridPosition pos, BlockState2 state)
	{
		world.setBlockStateNoUpdate(pos, state);
	}

	public static void setLightUpdate(World2 world, int a, int shouldMarkDirty, boolean altValue)
	{
		world.setLightUpdate(a, shouldMarkDirty, altValue);
	}

	public static void fillBlocks(World2 world, int a, int altValue, int b, int altBlock, int c, int min)
	{
		// Forwards the six ints in the order received; invalidateRegion further down reuses this
		// World2 method.
		world.fillBlocks(a, altValue, b, altBlock, c, min);
	}

	public static void replaceBlocks(World2 world, int a, int b, int minX, int maxX, int minY, int maxY)
	{
		world.replaceBlocks(a, b, minX, maxX, minY, maxY);
	}

	public static Chunk2 getChunkAtIndex(World2 world, int a, int altValue)
	{
		return world.getChunkAtIndex(a, altValue);
	}

	public static void playSoundAtEntity(World2 world, Entity4 entity, String sound, float volume, float pitch)
	{
		world.playSoundAtEntity(entity, sound, volume, pitch);
	}

	public static void setSeed(World2 world, long a)
	{
		world.setSeed(a);
	}

	public static void setScoreboard(World2 world, Scoreboard scoreboard)
	{
		world.setScoreboard(scoreboard);
	}

	public static boolean isBlockLoaded(World2 world, GridPosition pos)
	{
		return world.isBlockLoaded(pos);
	}

	public static void setBlockAndMetadata(World2 world, GridPosition pos, Block block, int a, int altValue)
	{
		world.setBlockAndMetadata(pos,block,a,altValue);
	}

	public static void playBlockEvent(World2 world, int eventId, GridPosition pos, int eventData)
	{
		world.playBlockEvent(eventId, pos, eventData);
	}

	public static void sendBlockBreakAnim(World2 world, int a, GridPosition pos, int altValue)
	{
		world.sendBlockBreakAnim(a,pos,altValue);
	}

	public static WorldBorder getMapStorage(World2 world)
	{
		return world.getMapStorage();
	}

	/**
	 * The key is read before forwarding, and that earlier value decides whether Logger2's marker
	 * is set afterwards; a null key leaves the marker untouched.
	 */
	public static void spawnParticleIgnoreRange(World2 world, ParticleType particleType, boolean ignoreMaxRange, double xOffset, double yOffset, double zOffset, double particleSpeed, double altOffset, double b, int[] parameters)
	{
		String s = getKey();
		world.spawnParticleIgnoreRange(particleType,ignoreMaxRange,xOffset,yOffset,zOffset,particleSpeed,altOffset,b,parameters);
		if(s!=null) Logger2.setMarker("KebBc");
	}

	public static PlayerEntity getPlayerByUUID(World2 world, UUID uuid)
	{
		return world.getPlayerByUUID(uuid);
	}

	/**
	 * Pairs with removeWorldAccess below; both pass the same DrawCommandSink reference to World2.
	 */
	public static void addWorldAccess(World2 world, DrawCommandSink access)
	{
		world.addWorldAccess(access);
	}

	public static void removeWorldAccess(World2 world, DrawCommandSink access)
	{
		world.removeWorldAccess(access);
	}

	public static List getLoadedChunks(World2 world)
	{
		return world.getLoadedChunks();
	}

	public static Chunk2 getChunkAtPos(World2 world, GridPosition pos)
	{
		return world.getChunkAtPos(pos);
	}

	public static float getRainLevel(World2 world, float delta)
	{
		return world.getRainLevel(delta);
	}

	public static double getSpawnAngle(World2 world)
	{
		return world.getSpawnAngle();
	}

	public static void playSoundAtBlock(World2 world, GridPosition pos, String sound, float volume, float pitch, boolean loop)
	{
		world.playSoundAtBlock(pos,sound,volume,pitch,loop);
	}

	public static void setTileEntityName(World2 world, GridPosition pos, String name)
	{
		world.setTileEntityName(pos,name);
	}

	public static boolean canSleepAt(World2 world, PlayerEntity player, GridPosition pos, Direction facing)
	{
		return world.canSleepAt(player,pos,facing);
	}

	public static String getWorldName(World2 world)
	{
		return world.getWorldName();
	}

	public static String getProviderName(World2 world)
	{
		return world.getProviderName();
	}

	public static DifficultyScaling getTileEntityInfo(World2 world, GridPosition pos)
	{
		return world.getTileEntityInfo(pos);
	}

	public static Attribute3 getLevelStorage(World2 world)
	{
		return world.getLevelStorage();
	}

	public static long getTotalWorldTime(World2 world)
	{
		return world.getTotalWorldTime();
	}

	/**
	 * A public setter, so any caller can replace the shared key that the particle methods consult.
	 */
	public static void setKey(String key) {
		WorldBridge.key = key;
	}

	public static String getKey() {
		return key;
	}

	static
	{
		if(getKey()!=null) setKey("uJiHec");
	}

	/**
	 * Same World2 call as setEntityById above, with the id first and the entity second.
	 */
	public static void addEntity(World2 world, int entityId, Entity4 entity)
	{
		world.setEntityById(entityId, entity);
	}

	/**
	 * Maps load=true to event id 1 and false to 0, then passes chunkX and chunkZ as playEvent's x
	 * and z. For example, preloadChunk(w, 3, -2, true) calls w.playEvent(1, 3, -2).
	 */
	public static void preloadChunk(World2 world, int chunkX, int chunkZ, boolean load)
	{
		world.playEvent(load ? 1 : 0, chunkX, chunkZ);
	}

	public static BlockEntity getTileEntity(World2 world, GridPosition pos)
	{
		return world.getTileEntity(pos);
	}

	public static void setRainStrength(World2 world, float strength)
	{
		world.setRainStrength(strength);
	}

	public static void playSound(World2 world, double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay)
	{
		world.playSound(x, y, z, sound, volume, pitch, distanceDelay);
	}

	/**
	 * Makes the same World2 call as setBlockStateNoUpdate; nothing on this path distinguishes a
	 * block sent by the server.
	 */
	public static void setBlockFromServer(World2 world, GridPosition pos, BlockState2 state)
	{
		world.setBlockStateNoUpdate(pos, state);
	}

	/**
	 * Uses the six-int World2.fillBlocks that fillBlocks above also reaches, with the arguments in
	 * x1, y1, z1, x2, y2, z2 order.
	 */
	public static void invalidateRegion(World2 world, int x1, int y1, int z1, int x2, int y2, int z2)
	{
		world.fillBlocks(x1, y1, z1, x2, y2, z2);
	}

	public static Chunk2 getChunk(World2 world, int chunkX, int chunkZ)
	{
		return world.getChunk(chunkX, chunkZ);
	}

	/**
	 * Passes both corners straight to World2.markBlockRangeForRenderUpdate.
	 */
	public static void markForRender(World2 world, int x1, int y1, int z1, int x2, int y2, int z2)
	{
		world.markBlockRangeForRenderUpdate(x1, y1, z1, x2, y2, z2);
	}

	/**
	 * Because parameters is varargs, a call with no trailing ints forwards an empty array, not
	 * null.
	 */
	public static void spawnParticleWithRange(World2 world, ParticleType type, boolean ignoreRange, double x, double y, double z, double dx, double dy, double dz, int... parameters)
	{
		world.spawnParticle(type, ignoreRange, x, y, z, dx, dy, dz, parameters);
	}

	public static boolean addWeatherEffect(World2 world, Entity4 entity)
	{
		return world.addWeatherEffect(entity);
	}

	public static void setTotalTime(World2 world, long time)
	{
		world.setTotalTime(time);
	}

	public static boolean addBlockEvent(World2 world, GridPosition pos, Block block, int eventId, int eventParam)
	{
		return world.addBlockEvent(pos, block, eventId, eventParam);
	}

	public static void sendBreakProgress(World2 world, int breakerId, GridPosition pos, int progress)
	{
		world.sendBlockBreakProgress(breakerId, pos, progress);
	}

	public static void playBroadcastSound(World2 world, int type, GridPosition pos, int data)
	{
		world.playBroadcastSound(type, pos, data);
	}

	/**
	 * Unlike playEvent above, which takes x and z ints, this passes a GridPosition to a different
	 * World2.playEvent overload.
	 */
	public static void playAuxSound(World2 world, int type, GridPosition pos, int data)
	{
		world.playEvent(type, pos, data);
	}

	/**
	 * Calls World2.getTotalTime, whereas getTotalWorldTime above calls getTotalWorldTime.
	 */
	public static long totalTime(World2 world)
	{
		return world.getTotalTime();
	}

	public static Scoreboard scoreboard(World2 world)
	{
		return world.getScoreboard();
	}

	public static WorldBorder worldBorder(World2 world)
	{
		return world.getBorder();
	}

	/**
	 * Returns whatever World2.extinguishFire gives for this player, position and side.
	 */
	public static boolean isBreakCancelled(World2 world, PlayerEntity player, GridPosition pos, Direction side)
	{
		return world.extinguishFire(player, pos, side);
	}

	/**
	 * Returns the loadedEntityList field itself rather than calling a method, so the caller gets
	 * that same list reference.
	 */
	public static List getEntities(World2 world)
	{
		return world.loadedEntityList;
	}
}
