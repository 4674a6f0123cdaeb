/*
 * Forest biome with four variants chosen by variantId, which set tree and grass counts, colours,
 * height, spawns, tree choice, flower choice and decoration. Variant 1 picks flowers from noise
 * and tries more flower patches, variant 2 fixes its colours, and variant 3 plants a grid of trees
 * or big mushrooms and tints its foliage. createMutated returns a variant 1 biome for the forest,
 * a PlainsFlowerBiome for plains and sunflower plains, and a DecoratingBiome otherwise.
 */
package net;

import java.util.Random;

public class FlowerForestBiome extends Biome2
{
    private static final PerlinNoise noiseSeed = new PerlinNoise();
    private int variantId;
    protected static final BirchTreeFeature flowerFeatureA = new BirchTreeFeature(false, true);
    protected static final BirchTreeFeature flowerFeatureB = new BirchTreeFeature(false, false);
    protected static final DarkOakTreeFeature flowerFeatureC = new DarkOakTreeFeature(false);
    private static final String lookupKey = "";

    public FlowerForestBiome(int id, int variantIdIn)
    {
        super(id);
        variantId = variantIdIn;
        decorator.treeCount = 10;
        decorator.flowerCount = 2;

        if (variantId == 1)
        {
            decorator.treeCount = 6;
            decorator.grassCount = 100;
            decorator.flowerCount = 1;
        }

        setWaterColor(5159473);
        setHeight(0.7F, 0.8F);

        if (variantId == 2)
        {
            grassColor = 353825;
            foliageColor = 3175492;
            setHeight(0.6F, 0.6F);
        }

        if (variantId == 0)
        {
            ListUtil2.add(creatures, new SpawnEntry(Creature2.class, 5, 4, 4));
        }

        if (variantId == 3)
        {
            // Variant 3 places its trees itself, through the grid in decorate.
            decorator.treeCount = -999;
        }
    }

    @Override
    protected Biome2 withVariant(int color, boolean mutated)
    {
        if (variantId == 2)
        {
            grassColor = 353825;
            foliageColor = color;

            if (mutated)
            {
                // 16711422 is 0xFEFEFE. Masking clears the low bit of each channel, so the shift
                // halves red, green and blue separately and no bit crosses into the channel below;
                // for example, 353825 (5, 102, 33) becomes 144144 (2, 51, 16).
                grassColor = (grassColor & 16711422) >> 1;
            }

            // Variant 2 returns without calling the superclass version, so only these two colour
            // fields change.
            return this;
        }
        else
        {
            return super.withVariant(color, mutated);
        }
    }

    @Override
    public DecoratedFeature pickFeature(Random rand)
    {
        // Variant 3 takes flowerFeatureC when nextInt(3) is above 0. Otherwise any variant but 2
        // takes regularTree unless nextInt(5) is 0, and the rest fall to flowerFeatureB, so
        // variant 2 always gets flowerFeatureB.
        return variantId == 3 && RandomUtil.nextInt(rand, 3) > 0 ? flowerFeatureC : variantId != 2 && RandomUtil.nextInt(rand, 5) != 0 ? regularTree : flowerFeatureB;
    }

    @Override
    public EnumDyeColor pickFlower(Random rand, GridPosition pos)
    {
        if (variantId == 1)
        {
            // (1 + noise) / 2 is clamped to 0..0.9999, so the index below stays under the enum
            // length even at the top. A noise of 0 gives 0.5 and picks the constant at half the
            // length.
            double d0 = MathHelper3.clamp((1.0D + DebugTrace.noise(noiseSeed, (double) BlockPosUtil.getX(pos) / 48.0D, (double) BlockPosUtil.getZ(pos) / 48.0D)) / 2.0D, 0.0D, 0.9999D);
            EnumDyeColor enumdyecolor = EnumDyeColor.values()[(int)(d0 * (double)EnumDyeColor.values().length)];
            // BLUE_ORCHID is swapped for POPPY, so this branch never returns it.
            return enumdyecolor == EnumDyeColor.BLUE_ORCHID ? EnumDyeColor.POPPY : enumdyecolor;
        }
        else
        {
            return super.pickFlower(rand, pos);
        }
    }

    @Override
    public void decorate(World worldIn, Random rand, GridPosition pos)
    {
        if (variantId == 3)
        {
            // one tree or big mushroom per cell of a 4x4 grid
            for (int i = 0; i < 4; ++i)
            {
                for (int j = 0; j < 4; ++j)
                {
                    int k = i * 4;
                    int l = j * 4;
                    // Each cell spans four blocks and 1 + 8 + nextInt(3) places the tree inside
                    // it; cell 0 lands on offsets 9 to 11 and cell 3 on 21 to 23.
                    int i1 = k + 1 + 8 + RandomUtil.nextInt(rand, 3);
                    int j1 = l + 1 + 8 + RandomUtil.nextInt(rand, 3);
                    GridPosition blockpos = WorldFacade.getBehind(worldIn, BlockPosUtil.offset(pos, i1, 0, j1));

                    if (RandomUtil.nextInt(rand, 20) == 0)
                    {
                        BigMushroomFeature worldgenbigmushroom = new BigMushroomFeature();
                        FeatureRunner.generate(worldgenbigmushroom, worldIn, rand, blockpos);
                    }
                    else
                    {
                        DecoratedFeature worldgenabstracttree = pickFeature(rand);
                        RandomTickHelper.tickRandomly(worldgenabstracttree);

                        if (RandomTickHelper.canRandomTick(worldgenabstracttree, worldIn, rand, blockpos))
                        {
                            RandomTickHelper.randomTick(worldgenabstracttree, worldIn, rand, blockpos);
                        }
                    }
                }
            }
        }

        // The count runs from -3 to 1, so only a draw of 4 runs the loop, and then only once.
        // Variant 1's +2 raises the range to -1 to 3.
        int l1 = RandomUtil.nextInt(rand, 5) - 3;

        if (variantId == 1)
        {
            l1 += 2;
        }

        for (int i2 = 0; i2 < l1; ++i2)
        {
            int j2 = RandomUtil.nextInt(rand, 3);

            if (j2 == 0)
            {
                FeatureHelper.apply(flowerGenerator, FeatureConfig.SYRINGA);
            }
            else if (j2 == 1)
            {
                FeatureHelper.apply(flowerGenerator, FeatureConfig.ROSE);
            }
            else if (j2 == 2)
            {
                FeatureHelper.apply(flowerGenerator, FeatureConfig.PAEONIA);
            }

            // Up to five spots are tried for each patch, and the first successful generate ends
            // the attempts.
            for (int k2 = 0; k2 < 5; ++k2)
            {
                int l2 = RandomUtil.nextInt(rand, 16) + 8;
                int l = RandomUtil.nextInt(rand, 16) + 8;
                // The height is drawn below the surface height from getBehind plus 32.
                int i1 = RandomUtil.nextInt(rand, BlockPosUtil.getY(WorldFacade.getBehind(worldIn, BlockPosUtil.offset(pos, l2, 0, l))) + 32);

                if (FeatureHelper.generate(flowerGenerator, worldIn, rand, new GridPosition(BlockPosUtil.getX(pos) + l2, i1, BlockPosUtil.getZ(pos) + l)))
                {
                    break;
                }
            }
        }

        super.decorate(worldIn, rand, pos);
    }

    @Override
    public int getFoliageColor(GridPosition pos)
    {
        int i = super.getFoliageColor(pos);
        // Because + binds tighter than >>, the masked colour plus 2634762 is halved, blending each
        // channel with that constant. The mask keeps each channel's low bit from shifting into the
        // channel below.
        return variantId == 3 ? (i & 16711422) + 2634762 >> 1 : i;
    }

    @Override
    protected Biome2 createMutated(int mutatedId)
    {
        if (id == Biome2.FOREST.id)
        {
            FlowerForestBiome flowerforestbiome = new FlowerForestBiome(mutatedId, 1);
            flowerforestbiome.setScaledSize(new ScaledSize(depth, scale + 0.2F));
            flowerforestbiome.setName(lookupKey);
            flowerforestbiome.withVariant(6976549, true);
            flowerforestbiome.setWaterColor(8233509);
            return flowerforestbiome;
        }
        else
        {
            return (id == Biome2.PLAINS.id || id == Biome2.SUNFLOWER_PLAINS.id) ? new PlainsFlowerBiome(this, mutatedId, this) : new DecoratingBiome(this, mutatedId, this);
        }
    }
}
