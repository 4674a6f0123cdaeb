/*
 * Exposes world operations of a WorldGenContext as static methods that take the context first and
 * forward to one of its members. Most of them return the context's result unchanged. The two
 * particle methods also call WorldFacade and Logger2 around the forwarded call. A static
 * initialized flag is set when the class loads and can be read and written through three
 * accessors, but no delegating method reads it.
 */
package net;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.UUID;

public class WorldFacade2 {
  /**
   * Static and unsynchronized. It is written only by setInitialized, which the static block below
   * also uses.
   */
  private static boolean initialized;

  static {
    // The field starts false, so on first class initialization this always sets it to true. A
    // later setInitialized(false) can clear it again.
    if (!isInitialized()) {
      setInitialized(true);
    }
  }

  public static void removeTarget(WorldGenContext context, Entity4 entity) {
    context.removeTarget(entity);
  }

  /**
   * Hands back the context's list as is. The raw List type leaves element casts to the caller.
   */
  public static List findMatching(WorldGenContext context, Entity4 entity, BoundingBox3 box) {
    return context.findMatching(entity, box);
  }

  public static boolean containsItem(WorldGenContext context, BoundingBox3 box) {
    return context.containsItem(box);
  }

  /**
   * Returns the context's getLevelData result, while getWorldBorder further down reads a separate
   * context member of the same WorldBorder type.
   */
  public static WorldBorder getLevelData(WorldGenContext context) {
    return context.getLevelData();
  }

  public static BlockState2 fetchState(WorldGenContext context, GridPosition pos) {
    return context.fetchState(pos);
  }

  public static ChunkProvider getChunkManager(WorldGenContext context) {
    return context.getChunkManager();
  }

  public static WorldBorder2 getPlayerList(WorldGenContext context) {
    return context.getPlayerList();
  }

  public static void scheduleUpdate(WorldGenContext context, Entity4 entity) {
    context.scheduleUpdate(entity);
  }

  /**
   * Overloaded by argument type: a position goes to context.markBlockForUpdate, while the Entity4
   * overload above goes to context.scheduleUpdate.
   */
  public static void scheduleUpdate(WorldGenContext context, GridPosition pos) {
    context.markBlockForUpdate(pos);
  }

  /**
   * Returns context.setBlockState's result for the given flags. The three-argument overload
   * further down calls context.canPlace and passes no flags.
   */
  public static boolean canPlace(WorldGenContext context, GridPosition pos, BlockState2 state, int flags) {
    return context.setBlockState(pos, state, flags);
  }

  public static Channel getEntityTracker(WorldGenContext context) {
    return context.getEntityTracker();
  }

  /**
   * The two corners are passed through in the same order, so any ordering or inclusiveness rule
   * belongs to the context.
   */
  public static List<BlockEntity> getBlockEntitiesIn(WorldGenContext context, int x1, int y1, int z1, int x2, int y2, int z2) {
    return context.getTileEntitiesIn(x1, y1, z1, x2, y2, z2);
  }

  public static List<BoundingBox3> getCollisionBoxes(WorldGenContext context, Entity4 entity, BoundingBox3 box) {
    return context.getCollidingBoundingBoxes(entity, box);
  }

  public static GridPosition getTopSolidBlock(WorldGenContext context, GridPosition pos) {
    return context.getTopSolidOrLiquidBlock(pos);
  }

  public static WorldBorder getWorldBorder(WorldGenContext context) {
    return context.getWorldBorder();
  }

  public static void notifyNeighbors(WorldGenContext context, GridPosition pos, Block block) {
    context.notifyNeighborsOfStateChange(pos, block);
  }

  /**
   * Forwards to context.unloadEntity. removeTarget and removeEntry make different context calls
   * for the same entity type.
   */
  public static void removeEntityNow(WorldGenContext context, Entity4 entity) {
    context.unloadEntity(entity);
  }

  public static void setEnabled(WorldGenContext context, Entity4 entity, boolean enabled) {
    context.setEnabled(entity, enabled);
  }

  public static boolean isReady(WorldGenContext context, Entity4 entity) {
    return context.isReady(entity);
  }

  public static boolean isSolid(WorldGenContext context, GridPosition pos) {
    return context.isSolid(pos);
  }

  public static BlockEntity getBlockEntity(WorldGenContext context, GridPosition pos) {
    return context.getBlockEntity(pos);
  }

  public static void markDirty(WorldGenContext context, GridPosition pos) {
    context.markDirty(pos);
  }

  public static boolean isInBounds(WorldGenContext context, int x, int z) {
    return context.isInBounds(x, z);
  }

  public static boolean isRunning(WorldGenContext context) {
    return context.isRunning();
  }

  public static long getWorldTime(WorldGenContext context) {
    return context.getWorldTime();
  }

  public static WorldBorder2 getTimeline(WorldGenContext context) {
    return context.getTimeline();
  }

  public static WorldFileStore getSaveHandler(WorldGenContext context) {
    return context.getSaveHandler();
  }

  /**
   * Returns context.getGameRules(), typed as GameRules.
   */
  public static GameRules getScoreboard(WorldGenContext context) {
    return context.getGameRules();
  }

  /**
   * The future comes straight from the context. The raw ListenableFuture type gives callers no
   * result type.
   */
  public static ListenableFuture submitTask(WorldGenContext context, Runnable task) {
    return context.submitTask(task);
  }

  public static Chunk2 getChunkAt(WorldGenContext context, int x, int z) {
    return context.getChunkAt(x, z);
  }

  public static List collectInRange(WorldGenContext context, int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
    return context.collectInRange(minX, minY, minZ, maxX, maxY, maxZ);
  }

  /**
   * Calls WorldFacade.checkSharedName first and discards what it returns. It then emits the effect
   * unconditionally and records an event only when Logger2.getLevel() is null.
   */
  public static void emitEffect(WorldGenContext context, ParticleType type, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ, double speed, int[] parameters) {
    WorldFacade.checkSharedName();
    context.emitEffect(type, x, y, z, count, offsetX, offsetY, offsetZ, speed, parameters);
    if (Logger2.getLevel() == null) {
      WorldFacade.recordEvent("FLBxmc");
    }
  }

  public static GameServer getRenderer(WorldGenContext context) {
    return context.getRenderer();
  }

  public static SavedData getAttachment(WorldGenContext context) {
    return context.getAttachment();
  }

  public static Entity4 findByUuid(WorldGenContext context, UUID uuid) {
    return context.findByUuid(uuid);
  }

  public static List getAllEntities(WorldGenContext context) {
    return context.getAllEntities();
  }

  /**
   * Unlike emitEffect, this keeps the value checkSharedName returns and logs only when that value
   * is non-null. The particles are spawned either way.
   */
  public static void spawnParticlesAt(WorldGenContext context, ParticleType type, boolean force, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ, double speed, int[] parameters) {
    String sharedName = WorldFacade.checkSharedName();
    context.spawnParticlesAt(type, force, x, y, z, count, offsetX, offsetY, offsetZ, speed, parameters);
    if (sharedName != null) {
      Logger2.log("FOp1Ub");
    }
  }

  public static GridPosition getSpawnPoint(WorldGenContext context) {
    return context.getSpawnPoint();
  }

  /**
   * Reads the context's provider field directly, so a null provider throws NullPointerException
   * here. getSpawnPoint above asks the context itself.
   */
  public static GridPosition getSpawnCoordinate(WorldGenContext context) {
    return context.provider.getRespawnPoint();
  }

  public static int countInstances(WorldGenContext context, Class type) {
    return context.countInstances(type);
  }

  public static boolean intersectsBox(WorldGenContext context, double x1, double z1, double x2, double z2) {
    return context.intersectsBox(x1, z1, x2, z2);
  }

  public static SpawnEntry queryEntity(WorldGenContext context, CreatureType creatureType, GridPosition pos) {
    return context.queryEntity(creatureType, pos);
  }

  public static boolean checkEntity(WorldGenContext context, CreatureType creatureType, SpawnEntry entry, GridPosition pos) {
    return context.checkEntity(creatureType, entry, pos);
  }

  public static DifficultyScaling getBlockProperties(WorldGenContext context, GridPosition pos) {
    return context.getBlockProperties(pos);
  }

  public static void flushPending(WorldGenContext context) {
    context.flushPending();
  }

  public static void addListener(WorldGenContext context, LoginSession listener) {
    context.addListener(listener);
  }

  public static void register(WorldGenContext context, DrawCommandSink sink) {
    context.register(sink);
  }

  public static long getSeed(WorldGenContext context) {
    return context.getSeed();
  }

  /**
   * Two-argument form that forwards to context.canPlace with no flags, unlike the four-argument
   * canPlace, which calls setBlockState.
   */
  public static boolean canPlace(WorldGenContext context, GridPosition pos, BlockState2 state) {
    return context.canPlace(pos, state);
  }

  public static int getDimension(WorldGenContext context) {
    return context.getDimension();
  }

  /**
   * Returns context.isAirBlock(pos).
   */
  public static boolean isValid(WorldGenContext context, GridPosition pos) {
    return context.isAirBlock(pos);
  }

  /**
   * Passes the flags through to context.tryPlace and returns its result.
   */
  public static boolean tryPlace(WorldGenContext context, GridPosition pos, BlockState2 state, int flags) {
    return context.tryPlace(pos, state, flags);
  }

  public static void applyChange(WorldGenContext context, GridPosition pos, Block block) {
    context.applyChange(pos, block);
  }

  public static void setSeed(WorldGenContext context, long value) {
    context.setSeed(value);
  }

  public static long getTick(WorldGenContext context) {
    return context.getTick();
  }

  public static WorldBorder2 getWorldInfo(WorldGenContext context) {
    return context.getWorldInfo();
  }

  public static void removeEntry(WorldGenContext context, Entity4 entity) {
    context.removeEntry(entity);
  }

  public static GridPosition getOrigin(WorldGenContext context) {
    return context.getOrigin();
  }

  public static PortalPlacer getWeather(WorldGenContext context) {
    return context.getWeather();
  }

  public static boolean isRaining(WorldGenContext context) {
    return context.isRaining();
  }

  public static float getScaled(WorldGenContext context, float value) {
    return context.getScaled(value);
  }

  public static float getAttenuation(WorldGenContext context, float value) {
    return context.getAttenuation(value);
  }

  public static World getLightEngine(WorldGenContext context) {
    return context.getLightEngine();
  }

  /**
   * ConfigException from the context propagates unchanged to the caller.
   */
  public static void processPacket(WorldGenContext context, boolean flag, MessageSink sink) throws ConfigException {
    context.processPacket(flag, sink);
  }

  public static void resetState(WorldGenContext context) {
    context.resetState();
  }

  public static boolean isPaused(WorldGenContext context) {
    return context.isPaused();
  }

  /**
   * Forwards to context.findPath and returns its Path2.
   */
  public static Path2 createTask(WorldGenContext context, PathDestination destination) {
    return context.findPath(destination);
  }

  public static void close(WorldGenContext context) {
    context.close();
  }

  public static TileAccessor getStatistics(WorldGenContext context) {
    return context.getStatistics();
  }

  public static void saveAll(WorldGenContext context) {
    context.saveAll();
  }

  public static GridPosition getOffsetPosition(WorldGenContext context, GridPosition pos) {
    return context.getOffsetPosition(pos);
  }

  public static Entity4 getEntityById(WorldGenContext context, int id) {
    return context.getEntityById(id);
  }

  /**
   * Can reset the flag to false after the static block has set it. isInitialized and
   * isNotInitialized then report the new value.
   */
  public static void setInitialized(boolean value) {
    initialized = value;
  }

  public static boolean isInitialized() {
    return initialized;
  }

  /**
   * Always returns the negation of isInitialized.
   */
  public static boolean isNotInitialized() {
    if (!isInitialized()) {
      return true;
    } else {
      return false;
    }
  }
}
