/*
 * Wrapped biome that decorates by calling the wrapped biome's own decorate, rather than running
 * the wrapped decorator against this wrapper as WrappedBiome does.
 */
package net;

import java.util.Random;

class DecoratingBiome extends WrappedBiome
{
    final FlowerForestBiome outerBiome;

    DecoratingBiome(FlowerForestBiome outer, int id, Biome2 biome)
    {
        super(id, biome);
        outerBiome = outer;
    }

    @Override
    public void decorate(World worldIn, Random rand, GridPosition pos)
    {
        wrappedBiome.decorate(worldIn, rand, pos);
    }
}
