/*
 * Base dimension description: setWorld binds a World, records its dimension type and save name
 * from the world's timeline, then builds the biome source and the light table in that order.
 * createGenerator, getLogicalHeight and getCoordinateScale branch on the recorded type. The sky
 * math turns world time into a celestial angle, and that angle into a sunrise tint and a sky
 * color.
 */
package net;

public abstract class WorldProvider {
    /**
     * Eight entries, so every result of getMoonPhase (0 to 7) is a valid index.
     */
    public static final float[] BRIGHTNESS_CURVE = new float[]{1.0f, 0.75f, 0.5f, 0.25f, 0.0f, 0.25f, 0.5f, 0.75f};


    protected World world;
    private Attribute3 dimensionType;
    private String saveName;
    protected WorldInfo chunkProvider;
    protected boolean hasSky;
    protected boolean hasCeiling;
    protected final float[] lightBrightness = new float[16];
    protected int dimensionId;
    /**
     * Reused by getSunriseColor on each call, so a returned array is overwritten by the next call.
     */
    private final float[] skyColorBuffer = new float[4];



    public final void setWorld(World world) {
        this.world = world;
        this.dimensionType = HsDelegates.getInventory(WorldFacade.getTimeline(world));
        this.saveName = HsDelegates.getDisplayName(WorldFacade.getTimeline(world));
        // The world must be assigned before this step, because createChunkProvider reads
        // this.world.
        this.createChunkProvider();
        this.calcLightBrightness();
    }

    protected void calcLightBrightness() {
        final float brightness0 = 0.0f;
        for (int level = 0; level <= 15; ++level) {
            final float inv = 1.0f - level / 15.0f;
            // With brightness0 at 0 the last terms drop out: level 0 gives 0, level 15 gives 1,
            // and level 5 gives inv 2/3 and (1/3)/3 ≈ 0.111.
            this.lightBrightness[level] = (1.0f - inv) / (inv * 3.0f + 1.0f) * (1.0f - brightness0) + brightness0;
        }
    }

    protected void createChunkProvider() {
        Attribute3 dimType = HsDelegates.getInventory(WorldFacade.getTimeline(this.world));
        // The type is read again from the world here; Nether uses one biome resolved from the
        // display name's generator type, End a fixed biome, and other types a WorldInfo.
        if (dimType == Attribute3.NETHER) {
            final NamedState genType = GeneratorTypes.fromName(HsDelegates.getDisplayName(WorldFacade.getTimeline(this.world)));

            this.chunkProvider = new SingleBiomeSource(BlockHelper3.createBiome(GeneratorTypes.resolve(genType), Biome2.DEFAULT_BIOME), 0.5f);

        } else if (dimType == Attribute3.END) {
            this.chunkProvider = new SingleBiomeSource(Biome2.END_BIOME, 0.0f);
        } else {
            this.chunkProvider = new WorldInfo(this.world);

        }
    }

    public TileAccessor createGenerator() {
        if (this.dimensionType == Attribute3.NETHER) {
            return new NetherChunkGenerator(this.world, WorldFacade.getSeed(this.world), HsDelegates.isOnGround(WorldFacade.getTimeline(this.world)), this.saveName);

        }
        if (this.dimensionType == Attribute3.END) {
            return new EndChunkGenerator(this.world);
        }
        if (this.dimensionType == Attribute3.OVERWORLD) {
            return new OverworldChunkGenerator(this.world, WorldFacade.getSeed(this.world), HsDelegates.isOnGround(WorldFacade.getTimeline(this.world)), this.saveName);
        }
        // Any dimension type other than Nether, End or Overworld also gets the overworld
        // generator.
        return new OverworldChunkGenerator(this.world, WorldFacade.getSeed(this.world), HsDelegates.isOnGround(WorldFacade.getTimeline(this.world)), this.saveName);
    }

    public boolean isSpawnable(int x, int z) {
        return WorldFacade.getItem(this.world, new GridPosition(x, 0, z)) == Blocks.SPAWN_BLOCK;
    }

    public float calculateCelestialAngle(long worldTime, float partialTicks) {
        // Example: time 0 gives -0.25, wrapped to 0.75; the cosine ease maps that to about 0.854,
        // and the last step moves one third of the way there, giving about 0.785.
        float f = ((int) (worldTime % 24000L) + partialTicks) / 24000.0f - 0.25f;
        if (f < 0.0f) {
            ++f;
        }
        if (f > 1.0f) {
            --f;
        }
        float f1 = f;
        f = 1.0f - (float) ((MathHelper3.cos(f * 3.141592653589793) + 1.0) / 2.0);
        f = f1 + (f - f1) / 3.0f;
        return f;
    }

    public int getMoonPhase(long worldTime) {
        // Adding 8 before the last modulo keeps negative times in range: -24000 gives -1, then 7.
        return (int) (worldTime / 24000L % 8L + 8L) % 8;
    }

    public boolean isSurfaceWorld() {
        return true;
    }

    public float[] getSunriseColor(float celestialAngle, float partialTicks) {
        final float radius = 0.4f;
        float sun = MathHelper3.cos(celestialAngle * 3.1415927f * 2.0f) - 0.0f;
        final float center = -0.0f;
        // A tint is produced only while the cosine lies within ±0.4 of 0; at exactly 0 it is
        // (0.85, 0.375, 0.2, 1), and outside that band the result is null.
        if (sun >= center - radius && sun <= center + radius) {
            sun = (sun - center) / radius * 0.5f + 0.5f;
            final float alpha = 1.0f - (1.0f - MathHelper3.sin(sun * 3.1415927f)) * 0.99f;
            final float alpha2 = alpha * alpha;
            this.skyColorBuffer[0] = sun * 0.3f + 0.7f;
            this.skyColorBuffer[1] = sun * sun * 0.7f + 0.2f;
            this.skyColorBuffer[2] = sun * sun * 0.0f + 0.2f;
            this.skyColorBuffer[3] = alpha2;
            return this.skyColorBuffer;
        }
        return null;
    }

    public Vec3 getSkyColor(float celestialAngle, float partialTicks) {
        // At angle 0 the term clamps to 1, giving (0.753, 0.847, 1.0); at angle 0.5 it clamps to
        // 0, giving about (0.045, 0.051, 0.09).
        final float celestial = MathHelper3.clamp(MathHelper3.cos(celestialAngle * 3.1415927f * 2.0f) * 2.0f + 0.5f, 0.0f, 1.0f);
        return new Vec3(0.7529412f * (celestial * 0.94f + 0.06f), 0.84705883f * (celestial * 0.94f + 0.06f), 1.0f * (celestial * 0.91f + 0.09f));
    }

    public boolean isSkyVisible() {
        return true;
    }

    public static WorldProvider createForDimension(int dimensionId) {
        // Returns null for any id other than -1, 0 or 1.
        return (dimensionId == -1) ? new NetherProvider() : ((dimensionId == 0) ? new OverworldProvider() : ((dimensionId == 1) ? new EndProvider() : null));
    }

    public float getHeight() {
        return 128.0f;
    }

    public boolean isFoggy() {
        return true;
    }

    public GridPosition getRespawnPoint() {
        return null;
    }

    public int getLogicalHeight() {
        return (this.dimensionType == Attribute3.NETHER) ? 4 : (WorldFacade.getTickCount(this.world) + 1);
    }

    public double getCoordinateScale() {
        return (this.dimensionType == Attribute3.NETHER) ? 1.0 : 0.03125;
    }

    public boolean hasStormAt(int x, int z) {
        return false;
    }



    public abstract String getGeneratorName();

    public abstract String getDisplayName();

    public WorldInfo getChunkProvider() {
        return this.chunkProvider;
    }

    public boolean hasSky() {
        return this.hasSky;
    }

    public boolean hasCeiling() {
        return this.hasCeiling;
    }

    public float[] getLightBrightness() {
        return this.lightBrightness;
    }

    public int getDimensionId() {
        return this.dimensionId;
    }




    public WorldBorder createWorldInfo() {
        return new WorldBorder();
    }
}
