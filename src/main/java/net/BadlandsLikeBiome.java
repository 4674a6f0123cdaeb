/*
 * Wrapped biome that chooses its surface blocks from the noise value and builds the surface with
 * buildBaseSurface. It decorates with its own decorator rather than the wrapped one. Above 1.75
 * the top and filler are both stone; above -0.5 the top is coarse dirt, so 0.0 gives coarse dirt;
 * lower values give grass over dirt.
 */
package net;

import java.util.Random;

public class BadlandsLikeBiome extends WrappedBiome
{
    public BadlandsLikeBiome(int id, Biome2 biome)
    {
        super(id, biome);
        decorator.treeCount = 2;
        decorator.grassCount = 2;
        decorator.flowerCount = 5;
    }

    @Override
    public void buildSurface(World terrainIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal)
    {
        // Both blocks are reset on every call, so stone chosen for one column does not carry over
        // to the next.
        topBlock = DefaultStates.of(Blocks.GRASS_BLOCK);
        fillerBlock = ItemHelper3.getHeldStack(Blocks.DIRT);

        if (noiseVal > 1.75D)
        {
            topBlock = ItemHelper3.getHeldStack(Blocks.STONE);
            fillerBlock = ItemHelper3.getHeldStack(Blocks.STONE);
        }
        else if (noiseVal > -0.5D)
        {
            topBlock = BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.DIRT), DirtBlock.VARIANT, DirtType.COARSE_DIRT);
        }

        buildBaseSurface(terrainIn, rand, chunkPrimerIn, x, z, noiseVal);
    }

    @Override
    public void decorate(World worldIn, Random rand, GridPosition pos)
    {
        FeaturePopulator.populate(decorator, worldIn, rand, this, pos);
    }
}
