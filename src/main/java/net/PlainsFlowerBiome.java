/*
 * Wrapped biome whose tree pick uses nextBoolean to choose between FlowerForestBiome's two
 * BirchTreeFeature instances; everything else comes from WrappedBiome.
 */
package net;

import java.util.Random;

class PlainsFlowerBiome extends WrappedBiome
{
    final FlowerForestBiome outerBiome;

    PlainsFlowerBiome(FlowerForestBiome outer, int id, Biome2 biome)
    {
        super(id, biome);
        outerBiome = outer;
    }

    @Override
    public DecoratedFeature pickFeature(Random rand)
    {
        return RandomUtil.nextBoolean(rand) ? FlowerForestBiome.flowerFeatureA : FlowerForestBiome.flowerFeatureB;
    }
}
