package net;

import java.util.Random;

/**
 * The custom colour hooks. No colour table is loaded here, so every hook answers what the
 * game would use without one: the colour, vector or array it was given back unchanged, -1 (no
 * colour of its own) where it is given none, and null for the swamp colour maps.
 */
public class SamplerUtil {
    public static final Random RANDOM = new Random();

    /** The swamp grass and swamp foliage colour maps; null while none is loaded. */
    private static ImageTexture cache;
    private static ImageTexture ruleSet;

    public static ImageTexture getCache() { return cache; }
    public static ImageTexture getRuleSet() { return ruleSet; }

    public static void initialize() {
        cleanup();
    }

    public static void cleanup() {
        cache = null;
        ruleSet = null;
    }

    public static Biome2 getBiome(WorldView world, GridPosition pos) { return world.getLootAt(pos); }
    public static Biome2 sample(WorldView world, GridPosition pos) { return world.getLootAt(pos); }

    public static int getColorIndex(ItemStack stack, int tintIndex, int color) { return color; }
    public static int combineHash(int index, int color) { return color; }
    public static int packPair(int id, int color) { return color; }
    public static int mixIndex(int color) { return color; }
    public static int hashOf(int color) { return color; }
    public static int nextIndex(int color) { return color; }
    public static int floatToFixed(float value) { return -1; }
    public static int computeLight(WorldView world, BlockState2 state, GridPosition pos, LightCache cache) { return -1; }
    public static int computeBrightness(RenderLayer layer, Block block, WorldView world, GridPosition pos, LightCache cache) { return -1; }

    public static float[] transformPoint(DyeColor color, float[] rgb) { return rgb; }
    public static float[] transformNormal(DyeColor color, float[] rgb) { return rgb; }

    public static Vec3 withTransform(Vec3 color, World world, Entity4 entity, float partialTicks) { return color; }
    public static Vec3 withTransformAt(Vec3 color, World2 world, Entity4 entity, float partialTicks) { return color; }
    public static Vec3 offsetBy(Vec3 color, WorldView world, double x, double y, double z) { return color; }
    public static Vec3 makeBox(WorldView world, double x, double y, double z) { return null; }

    public static boolean intersects(World world, float flicker, int[] colors, boolean nightVision) { return false; }

    public static void moveEntity(Particle particle, WorldView world, double x, double y, double z) {}
    public static void spawnEntity(Particle particle) {}
    public static void despawnEntity(Particle particle) {}
    public static void teleportEntity(Particle particle, WorldView world, double x, double y, double z) {}
}
