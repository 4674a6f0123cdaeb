/*
 * Exposes three Biome methods as static calls, passing the world, random source, positions and
 * chunk data through in the same order.
 */
package net;

import java.util.Random;

public class WorldOps {
    public static boolean tryRandomTick(Biome object, World world, Random random, ChunkPos pos) {
        return object.tryRandomTick(world, random, pos);
    }

    public static GridPosition transform(Biome object, World world, GridPosition pos) {
        return object.transform(world, pos);
    }

    /**
     * Mode and skylight are handed to the biome unchanged, with no range checks here.
     */
    public static void applyUpdate(Biome object, TileAccessor context, World world, int mode, int skylight, ChunkPrimer primer) {
        object.applyUpdate(context, world, mode, skylight, primer);
    }
}
