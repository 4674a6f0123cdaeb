/*
 * Static forwarding helpers that pass their arguments unchanged to WorldGenerator's placement
 * check, feature generation and chunk population, and return whatever those calls return.
 */
package net;

import java.util.Random;

public class WorldGenDelegate2 {
    public static boolean isValidPlacement(BlockPlacement blockPlacement, World world, GridPosition pos) {
        return WorldGenerator.isValidPlacement(blockPlacement, world, pos);
    }

    /**
     * The three flags reach generate in the same order they arrive here.
     */
    public static int generateFeature(WorldGenerator generator, WorldGenContext ctx, boolean flag1, boolean flag2, boolean flag3) {
        return generator.generate(ctx, flag1, flag2, flag3);
    }

    public static void populateChunk(World world, Biome2 biome, int par3, int par4, int par5, int par6, Random random) {
        WorldGenerator.populate(world, biome, par3, par4, par5, par6, random);
    }
}
