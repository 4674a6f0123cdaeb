/*
 * A World that does no real work: it answers queries with fixed values and accepts changes without
 * doing anything. Sounds, particles, weather, ticking and entity calls are ignored. Area,
 * collision and material checks report a loaded, clear area with no liquid, blocks or material,
 * and ray traces never hit. Time stays at 1 and chunks are absent. getBlockState gives a flat
 * layout of stone up to y 63 and air above it. The constructor hands the superclass fresh helper
 * objects, and createChunkProvider supplies a NullWorldProvider.
 */
package net;

import java.util.List;

public final class NullWorld extends World
{
    private static String[] cachedStrings;

    static
    {
        if (getCachedStrings() != null)
        {
            setCachedStrings(new String[3]);
        }
    }

    public NullWorld()
    {
        // The superclass gets a new provider, a border built around an empty NbtCompound, a new
        // generator, a null argument and false.
        super(new WorldProvider(), new WorldBorder2(new NbtCompound()), new ChunkGenerator(), null, false);
    }

    @Override
    public void markBlockRangeForRenderUpdate(int x1, int y1, int z1, int x2, int y2, int z2)
    {
    }

    @Override
    public void markBlockRangeForRenderUpdate(int x1, int y1, int z1, int x2)
    {
    }

    @Override
    protected boolean isAreaLoaded(int xStart, int zStart, boolean allowEmpty)
    {
        // Every area counts as loaded whatever its coordinates or allowEmpty, so callers that wait
        // for loading go ahead at once.
        return true;
    }

    @Override
    public float getLightBrightness(GridPosition pos)
    {
        // Every position has the same brightness of 14.
        return 14.0F;
    }

    @Override
    public boolean isEmptyWorld()
    {
        return true;
    }

    @Override
    public RayTraceResult rayTraceBlocks(Vec3 start, Vec3 end)
    {
        // A null result means no hit, and all three ray trace overloads give it for any start and
        // end.
        return null;
    }

    @Override
    public RayTraceResult rayTraceBlocks(Vec3 start, Vec3 end, boolean stopOnLiquid)
    {
        return null;
    }

    @Override
    public RayTraceResult rayTraceBlocks(Vec3 start, Vec3 end, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLast)
    {
        return null;
    }

    @Override
    public void playSoundAtEntity(Entity4 entity, String soundName, float volume, float pitch)
    {
    }

    @Override
    public void playSoundAtPlayer(PlayerEntity player, String soundName, float volume, float pitch)
    {
    }

    @Override
    public void playSound(double x, double y, double z, String soundName, float volume, float pitch)
    {
    }

    @Override
    public void playSound(double x, double y, double z, String soundName, float volume, float pitch, boolean distanceDelay)
    {
    }

    @Override
    public boolean spawnEntity(Entity4 entity)
    {
        // Spawning is refused and nothing is stored, which matches containsEntity reporting false
        // for every entity.
        return false;
    }

    @Override
    public boolean containsEntity(Entity4 entity)
    {
        return false;
    }

    @Override
    public void removeEntityFromWorld(Entity4 entity)
    {
    }

    @Override
    public void onEntityAdded(Entity4 entity)
    {
    }

    @Override
    public void updateEntity(Entity4 entity)
    {
    }

    @Override
    public void onEntityDied(Entity4 entity)
    {
    }

    @Override
    public int getSkylightSubtracted(float updateArg)
    {
        // The skylight subtraction is 6 whatever partial-tick argument is passed.
        return 6;
    }

    @Override
    public void updateRenderer(DrawCommandSink renderer)
    {
    }

    @Override
    public void tickUpdates()
    {
    }

    @Override
    public void unloadEntity(Entity4 entity)
    {
    }

    @Override
    public void despawnEntity(Entity4 entity, boolean flag)
    {
    }

    @Override
    public boolean isAreaClear(BoundingBox3 bb)
    {
        // Any box counts as free of entities and obstructions, so placement checks pass.
        return true;
    }

    @Override
    public boolean checkNoEntityCollision(BoundingBox3 bb, Entity4 entity)
    {
        return true;
    }

    @Override
    public boolean isAnyLiquid(BoundingBox3 bb)
    {
        return false;
    }

    @Override
    public boolean containsAnyBlock(BoundingBox3 bb)
    {
        return false;
    }

    @Override
    public boolean handleMaterialAcceleration(BoundingBox3 bb, BlockMaterial materialIn, Entity4 entity)
    {
        return false;
    }

    @Override
    public boolean isMaterialInBB(BoundingBox3 bb, BlockMaterial materialIn)
    {
        return false;
    }

    @Override
    public boolean isMaterialPresent(BoundingBox3 bb, BlockMaterial material)
    {
        return false;
    }

    @Override
    public String getProviderName()
    {
        // The provider name and debug info are both empty strings.
        return "";
    }

    @Override
    public String getDebugInfo()
    {
        return "";
    }

    @Override
    public void removeTileEntity(BlockEntity tile)
    {
    }

    @Override
    public void tickWorld()
    {
    }

    @Override
    protected void tickEntities()
    {
    }

    @Override
    protected int getSeaLevel()
    {
        // Sea level is 0, well below the stone surface that getBlockState puts at y 63.
        return 0;
    }

    @Override
    public void setAllowSpawns(boolean spawns)
    {
    }

    @Override
    public List getTileEntitiesInChunk(Chunk2 chunk, boolean flag)
    {
        // The result is null rather than an empty list, so callers that iterate it must check for
        // null first.
        return null;
    }

    @Override
    public Entity4 findNearestEntity(Class entityType, BoundingBox3 bb, Entity4 entity)
    {
        return null;
    }

    @Override
    public int countEntities(Class entityType)
    {
        return 0;
    }

    @Override
    public void tickEnvironment()
    {
    }

    @Override
    public long getTickCount()
    {
        // The tick count, relative time and total time all return 1, and setTotalTime ignores its
        // argument, so time never moves.
        return 1L;
    }

    @Override
    public long getRelativeTime()
    {
        return 1L;
    }

    @Override
    public long getTotalTime()
    {
        return 1L;
    }

    @Override
    public void setTotalTime(long time)
    {
    }

    @Override
    public GridPosition getSpawnPoint()
    {
        // Spawn is at (0, 64, 0): getBlockState gives STONE at y 63 and AIR at y 64, so this is
        // the first air block above the surface.
        return new GridPosition(0, 64, 0);
    }

    @Override
    public void flagEntityRemoval(Entity4 entity)
    {
    }

    @Override
    public void setEntityState(Entity4 entity, byte state)
    {
    }

    @Override
    public void clearWeather()
    {
    }

    @Override
    public void setRainStrength(float strength)
    {
    }

    @Override
    public float getRainStrength(float partialTicks)
    {
        return 0.0F;
    }

    @Override
    public void setThunderStrength(float strength)
    {
    }

    @Override
    public boolean isRaining()
    {
        return false;
    }

    @Override
    public boolean isSnowing()
    {
        return false;
    }

    @Override
    public void setData(String name, PersistentData data)
    {
    }

    @Override
    public int getWorldHeight()
    {
        // The world height and build limit are both 256.
        return 256;
    }

    @Override
    public int getMaxBuildHeight()
    {
        return 256;
    }

    @Override
    public boolean isFirstTick()
    {
        return false;
    }

    @Override
    public void addParticle(double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, NbtCompound data)
    {
    }

    @Override
    public void setTileEntity(BlockEntity entity)
    {
    }

    /**
     * Creates the chunk provider for this world.
     */
    @Override
    protected TileAccessor createChunkProvider()
    {
        // A new NullWorldProvider is built on each call.
        return new NullWorldProvider();
    }

    @Override
    public Entity4 getEntityById(int id)
    {
        // The id is passed with this world to EntityRegistry.createById and the result is cast to
        // Entity4. Nothing is looked up in or added to this world.
        return (Entity4) EntityRegistry.createById(id, this);
    }

    @Override
    public Chunk2 getChunk(int chunkPosX, int chunkPosZ)
    {
        // No chunk exists, so callers get null for every chunk coordinate.
        return null;
    }

    // air above height 63, stone at and below it
    @Override
    public Block getBlockState(int x,int y, int z) {
    	// x and z are ignored, so every column is the same: y 64 gives AIR and y 63 gives STONE.
    	if (y>63) return Blocks.AIR; else return Blocks.STONE;
    }

	public static void setCachedStrings(String[] cachedStrings) {
		// Replaces the shared string array used by every NullWorld.
		NullWorld.cachedStrings = cachedStrings;
	}

	public static String[] getCachedStrings() {
		return cachedStrings;
	}
}
