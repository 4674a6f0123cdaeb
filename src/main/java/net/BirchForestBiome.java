/*
 * Biome whose useBirch flag selects a podzol top layer and extra decoration: three
 * birchTreeFeature and two tallGrassFeature placements at random offsets, run before the inherited
 * decoration. Every tree pick is a new BigTreeFeature. createMutated builds a useBirch variant
 * with raised depth and scale.
 */
package net;

import java.util.Random;

public class BirchForestBiome extends Biome2
{
    private boolean useBirch;
    private SeaPatchFeature birchTreeFeature = new SeaPatchFeature();
    private DiskFeature tallGrassFeature = new DiskFeature(4);
    private static final String lookupKey = "";

    public BirchForestBiome(int id, boolean useBirchIn)
    {
        super(id);
        useBirch = useBirchIn;

        if (useBirch)
        {
            topBlock = ItemHelper3.getHeldStack(Blocks.PODZOL);
        }

        ListUtil2.clear(creatures);
    }

    @Override
    public void decorate(World worldIn, Random rand, GridPosition pos)
    {
        if (useBirch)
        {
            for (int i = 0; i < 3; ++i)
            {
                // Each offset is 8 plus a draw from nextInt(rand, 16), and getBehind turns the
                // offset position into the one passed to the feature.
                int j = RandomUtil.nextInt(rand, 16) + 8;
                int k = RandomUtil.nextInt(rand, 16) + 8;
                PatchHelper.generate(birchTreeFeature, worldIn, rand, WorldFacade.getBehind(worldIn, BlockPosUtil.offset(pos, j, 0, k)));
            }

            for (int l = 0; l < 2; ++l)
            {
                int i1 = RandomUtil.nextInt(rand, 16) + 8;
                int j1 = RandomUtil.nextInt(rand, 16) + 8;
                FeatureUtil.generate(tallGrassFeature, worldIn, rand, WorldFacade.getBehind(worldIn, BlockPosUtil.offset(pos, i1, 0, j1)));
            }
        }

        super.decorate(worldIn, rand, pos);
    }

    @Override
    public DecoratedFeature pickFeature(Random rand)
    {
        return new BigTreeFeature(false);
    }

    @Override
    protected Biome2 createMutated(int mutatedId)
    {
        Biome2 biome = new BirchForestBiome(mutatedId, true).withVariant(13828095, true).setName(((StringBuilder) StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), name), lookupKey)).toString()).setHumid().setHeight(0.0F, 0.5F).setScaledSize(new ScaledSize(depth + 0.1F, scale + 0.1F));
        // These assignments come after the chained setters, so the mutated biome ends with this
        // biome's depth plus 0.3 and scale plus 0.4; for example, 0.1 and 0.2 become 0.4 and 0.6.
        biome.depth = depth + 0.3F;
        biome.scale = scale + 0.4F;
        return biome;
    }
}
