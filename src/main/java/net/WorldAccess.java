package net;

import com.google.common.base.Predicate;

import java.util.List;

public class WorldAccess
{
    public static IntValue getMainHand(final KillAura aura) {
        return aura.getMainHand();
    }

    public static IntValue getOffHand(final KillAura aura) {
        return aura.getOffHand();
    }

    public static Session getAttributes(final KillAura aura) {
        return aura.getAttributes();
    }

    public static BlockState2 getChunkData(World world, GridPosition pos) { return world.getBlockState(pos); }
    public static BlockEntity getBlockEntity(World world, GridPosition pos) { return world.getTileEntity(pos); }
    public static Entity4 getEntity(World world, int id) { return world.getEntityById(id); }
    public static ChunkManager getPlayerManager(WorldGenContext world) { return world.getPlayerManager(); }
    public static BlockState2 getBlockState(World world, GridPosition pos) { return world.getBlockState(pos); }
    public static boolean tryPlace(World world, GridPosition pos, BlockState state, int flags) { return world.setBlockState(pos, state, flags); }
    public static boolean putStack(World world, GridPosition pos, BlockState state, int flags) { return world.setBlockState(pos, state, flags); }
    public static void putStack(World world, GridPosition pos, Block block, int delay) { world.scheduleUpdate(pos, block, delay); }
    public static boolean canStore(World world, GridPosition pos, BlockState state) { return world.setBlockState(pos, state); }
    public static boolean setItemSlot(World world, GridPosition pos, BlockState state) { return world.setBlockState(pos, state); }
    public static boolean isEmpty(World world, GridPosition pos) { return world.setBlockToAir(pos); }
    public static boolean setActive(World world, GridPosition pos, boolean dropBlock) { return world.destroyBlock(pos, dropBlock); }
    public static boolean isLocked(World world, GridPosition pos) { return world.isAirBlock(pos); }
    public static boolean isRemoved(World world, GridPosition pos) { return world.isBlockPowered(pos); }
    public static boolean isSidePowered(World world, GridPosition pos, Direction side) { return world.getRedstonePower(pos, side) > 0; }
    public static boolean canAttach(World world, PlayerEntity player, GridPosition pos) { return world.isBlockModifiable(player, pos); }
    public static void setItem(World world, GridPosition pos, Block changed) { world.notifyNeighborsOfStateChange(pos, changed); }
    public static void getChunkAt(World world, GridPosition pos) { world.getChunkFromBlockCoords(pos); }
    public static boolean addAll(World world, Entity4 entity) { return world.spawnEntity(entity); }
    public static boolean hasPlayer(World world, Entity4 entity) { return world.spawnEntity(entity); }
    public static <T extends Entity4> List<T> listOf(World world, Class<? extends T> type, BoundingBox3 box) { return world.getEntitiesWithinAABB(type, box); }
    public static <T extends Entity4> List<T> findFiltered(World world, Class<? extends T> type, BoundingBox3 box, Predicate<? super T> filter) { return world.getEntitiesWithinAABB(type, box, filter); }
    public static List<Entity4> getCollisions(World world, Entity4 except, BoundingBox3 box) { return world.getEntitiesWithinAABBExcludingEntity(except, box); }
    public static List<Entity4> getEntitiesWithinAABB(World world, Entity4 except, BoundingBox3 box, Predicate<? super Entity4> filter) { return world.getEntitiesInAABBexcluding(except, box, filter); }
    public static List<BoundingBox3> getCollidingBoxes(World world, Entity4 entity, BoundingBox3 box) { return world.getCollidingBoundingBoxes(entity, box); }
    public static PlayerEntity findNearby(World world, Entity4 entity, double distance) { return world.getClosestPlayerToEntity(entity, distance); }
    public static PlayerEntity findNearestPlayer(World world, Entity4 entity, double distance) { return world.getClosestPlayerToEntity(entity, distance); }
    public static PlayerEntity getStateAt(World world, Particle particle, double distance) { return world.getClosestPlayer(particle.posX, particle.posY, particle.posZ, distance); }
    public static RayTraceResult rayTraceBlocks(World world, Vec3 start, Vec3 end) { return world.rayTraceBlocks(start, end); }
    public static Collision rayTrace(World world, Vec3 start, Vec3 end, boolean stopOnLiquid) {
        RayTraceResult hit = world.rayTraceBlocks(start, end, stopOnLiquid);
        return hit == null ? null : new Collision(hit.type, hit.sideHit, new BlockPos(hit.blockPos));
    }
    public static void playSound(World world, double x, double y, double z, String sound, float volume, float pitch) { world.playSound(x, y, z, sound, volume, pitch); }
    public static void playSoundAtEntity(World world, Entity4 entity, String sound, float volume, float pitch) { world.playSoundAtEntity(entity, sound, volume, pitch); }
    public static void drawText(World world, Entity4 entity, String sound, float volume, float pitch) { world.playSoundAtEntity(entity, sound, volume, pitch); }
    public static void spawnParticle(World world, ParticleType type, double x, double y, double z, double dx, double dy, double dz, int... parameters) { world.spawnParticle(type, x, y, z, dx, dy, dz, parameters); }
    public static void spawnRegion(World world, ParticleType type, double x, double y, double z, double dx, double dy, double dz, int... parameters) { world.spawnParticle(type, x, y, z, dx, dy, dz, parameters); }
    public static void updateEntry(World world, int type, GridPosition pos, int data) { world.playEvent(type, pos, data); }
    public static long getTime(World world) { return world.getTotalTime(); }
    public static boolean isDaytime(World world) { return world.isDaytime(); }
    public static GameRules getSettings(World world) { return world.getGameRules(); }

    public static WorldBorder2 getWorldInfo(WorldGenContext world) { return world.getWorldInfo(); }
    public static GameRules getGameRules(WorldGenContext world) { return world.getGameRules(); }
    public static Path2 addCrashInfo(WorldGenContext world, PathDestination report) { return world.findPath(report); }
    public static World initWorld(WorldGenContext world) { return world.initWorld(); }
    public static void applySettings(WorldGenContext world, LoginSession settings) { world.addListener(settings); }
    public static GridPosition getSpawnPoint(WorldGenContext world) { return world.getSpawnPoint(); }
    public static void processPacket(WorldGenContext world, boolean all, MessageSink progress) throws ConfigException { world.processPacket(all, progress); }
    public static boolean isFastForward(WorldGenContext world) { return world.isPaused(); }
    public static long getTotalTime(WorldGenContext world) { return world.getTick(); }
    public static long getTime(WorldGenContext world) { return world.getWorldTime(); }
    public static void updateEntities(WorldGenContext world) { world.updateEntities(); }
    public static Channel getTracker(WorldGenContext world) { return world.getEntityTracker(); }
    public static WorldFileStore getSaveStore(WorldGenContext world) { return world.getSaveHandler(); }
    public static void flush(WorldGenContext world) { world.close(); }
    public static void addListener(WorldGenContext world, DrawCommandSink listener) { world.register(listener); }
}
