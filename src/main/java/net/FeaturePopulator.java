/*
 * Forwards a populate call, arguments unchanged, to the given BiomeDecorator.
 */
package net;

import java.util.Random;

public class FeaturePopulator {
    public static void populate(BiomeDecorator biomeDecorator, World world, Random rng, Biome2 biome, GridPosition grid) {
        biomeDecorator.populate(world, rng, biome, grid);
    }
}
