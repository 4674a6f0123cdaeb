/*
 * Forest biome where variants 1 and 2 add flowers, a mushroom and reeds, birch trees in the tree
 * mix, extra fernFeature placements, and a noise-chosen coarse dirt or podzol top. Other variants
 * keep the base surface and pick only mushroomFeatureA or mushroomFeatureB. Every variant adds a
 * Creature2 spawn, ten trees, and seven fern-configured flowerGenerator attempts per decoration.
 * createMutated turns the taiga into a variant 2 biome.
 */
package net;

import java.util.Random;

public class ForestVariantBiome extends Biome2
{
    private static final SpruceTreeFeature2 mushroomFeatureA = new SpruceTreeFeature2();
    private static final BigTreeFeature mushroomFeatureB = new BigTreeFeature(false);
    private static final BirchTreeFeature flowerFeatureA = new BirchTreeFeature(false, false);
    private static final BirchTreeFeature flowerFeatureB = new BirchTreeFeature(false, true);
    private static final TrunkBlobFeature fernFeature = new TrunkBlobFeature(Blocks.SNOW_LAYER, 0);
    private int variant;
    private static final String lookupKey = "";

    public ForestVariantBiome(int id, int variantIn)
    {
        super(id);
        variant = variantIn;
        ListUtil2.add(creatures, new SpawnEntry(Creature2.class, 8, 4, 4));
        decorator.treeCount = 10;

        if (variant == 1 || variant == 2)
        {
            decorator.flowerCount = 7;
            decorator.mushroomCount = 1;
            decorator.reedCount = 3;
        }
        else
        {
            decorator.flowerCount = 1;
            decorator.reedCount = 1;
        }
    }

    @Override
    public DecoratedFeature pickFeature(Random rand)
    {
        // For variants other than 1 and 2, || skips the first draw; they take mushroomFeatureA
        // when nextInt(3) is 0, else mushroomFeatureB. Variants 1 and 2 reach the birch branch
        // when nextInt(3) is 0: variant 2 always gets flowerFeatureB, and variant 1 gets it only
        // when nextInt(13) is 0.
        return variant != 1 && variant != 2 || RandomUtil.nextInt(rand, 3) != 0 ? (RandomUtil.nextInt(rand, 3) == 0 ? mushroomFeatureA : mushroomFeatureB) : (variant != 2 && RandomUtil.nextInt(rand, 13) != 0 ? flowerFeatureA : flowerFeatureB);
    }

    @Override
    public Feature pickGrass(Random rand)
    {
        // Ferns come when nextInt(5) is above 0, grass otherwise.
        return RandomUtil.nextInt(rand, 5) > 0 ? new PatchFeature2(IdSource.FERN) : new PatchFeature2(IdSource.GRASS);
    }

    @Override
    public void decorate(World worldIn, Random rand, GridPosition pos)
    {
        if (variant == 1 || variant == 2)
        {
            // Zero to two fernFeature placements, depending on nextInt(3).
            int i = RandomUtil.nextInt(rand, 3);

            for (int j = 0; j < i; ++j)
            {
                int k = RandomUtil.nextInt(rand, 16) + 8;
                int l = RandomUtil.nextInt(rand, 16) + 8;
                GridPosition blockpos = WorldFacade.getBehind(worldIn, BlockPosUtil.offset(pos, k, 0, l));
                ChunkGeneratorHelper.generate(fernFeature, worldIn, rand, blockpos);
            }
        }

        // The generator is set to the fern config before the seven attempts below, which do not
        // stop on success.
        FeatureHelper.apply(flowerGenerator, FeatureConfig.FERN);

        for (int i1 = 0; i1 < 7; ++i1)
        {
            int j1 = RandomUtil.nextInt(rand, 16) + 8;
            int k1 = RandomUtil.nextInt(rand, 16) + 8;
            int j = RandomUtil.nextInt(rand, BlockPosUtil.getY(WorldFacade.getBehind(worldIn, BlockPosUtil.offset(pos, j1, 0, k1))) + 32);
            FeatureHelper.generate(flowerGenerator, worldIn, rand, BlockPosUtil.offset(pos, j1, j, k1));
        }

        super.decorate(worldIn, rand, pos);
    }

    @Override
    public void buildSurface(World terrainIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal)
    {
        if (variant == 1 || variant == 2)
        {
            // Both blocks are reset on every call, so one column's pick does not carry to the
            // next. Above 1.75 gives coarse dirt and above -0.95 gives podzol, so -0.5 yields
            // podzol; lower values keep grass.
            topBlock = DefaultStates.of(Blocks.GRASS_BLOCK);
            fillerBlock = ItemHelper3.getHeldStack(Blocks.DIRT);

            if (noiseVal > 1.75D)
            {
                topBlock = BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.DIRT), DirtBlock.VARIANT, DirtType.COARSE_DIRT);
            }
            else if (noiseVal > -0.95D)
            {
                topBlock = BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.DIRT), DirtBlock.VARIANT, DirtType.PODZOL);
            }
        }

        buildBaseSurface(terrainIn, rand, chunkPrimerIn, x, z, noiseVal);
    }

    @Override
    protected Biome2 createMutated(int mutatedId)
    {
        return id == Biome2.TAIGA.id ? new ForestVariantBiome(mutatedId, 2).withVariant(5858897, true).setName(lookupKey).setWaterColor(5159473).setHeight(0.25F, 0.8F).setScaledSize(new ScaledSize(depth, scale)) : super.createMutated(mutatedId);
    }
}
