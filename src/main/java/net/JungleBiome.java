/*
 * Jungle biome whose jungleOnly flag cuts trees from 50 to 2 and leaves out the MobEntity spawn
 * and FallenTreeFeature. Trees mix a shared big tree with new jungle features built from the three
 * static block states. Decoration runs the inherited pass first, then one PatchFeature call and
 * fifty VineColumnFeature placements at height 128.
 */
package net;

import java.util.Random;

public class JungleBiome extends Biome2
{
    private boolean jungleOnly;
    private static final BlockState2 jungleTreeConfig = BlockStateUtil3.withProperty(ItemHelper3.getHeldStack(Blocks.LOG), LeavesBlock.TREE_TYPE, TreeType.JUNGLE);
    private static final BlockState2 jungleBushConfig = BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(ContainerAccessor4.getSelected(Blocks.LEAVES), OldLeaves.VARIANT, TreeType.JUNGLE), LeavesBlock2.CHECK_DECAY, Boolean.valueOf(false));
    private static final BlockState2 oakTreeConfig = BlockStateUtil3.withProperty(BlockStateUtil3.withProperty(ContainerAccessor4.getSelected(Blocks.LEAVES), OldLeaves.VARIANT, TreeType.OAK), LeavesBlock2.CHECK_DECAY, Boolean.valueOf(false));

    public JungleBiome(int id, boolean jungleOnlyIn)
    {
        super(id);
        jungleOnly = jungleOnlyIn;

        if (jungleOnlyIn)
        {
            decorator.treeCount = 2;
        }
        else
        {
            decorator.treeCount = 50;
        }

        decorator.flowerCount = 25;
        decorator.grassCount = 4;

        if (!jungleOnlyIn)
        {
            ListUtil2.add(monsters, new SpawnEntry(MobEntity.class, 2, 1, 1));
        }

        ListUtil2.add(creatures, new SpawnEntry(Animal.class, 10, 4, 4));
    }

    @Override
    public DecoratedFeature pickFeature(Random rand)
    {
        // nextInt(10) of 0 gives bigTreeFeature. Otherwise nextInt(2) of 0 gives a TreeFeature;
        // then, for a biome without jungleOnly, nextInt(3) of 0 gives a FallenTreeFeature, and the
        // rest get an OakTreeFeature with 4 plus nextInt(7). The && skips the third draw when
        // jungleOnly is set.
        return RandomUtil.nextInt(rand, 10) == 0 ? bigTreeFeature : (RandomUtil.nextInt(rand, 2) == 0 ? new TreeFeature(jungleTreeConfig, oakTreeConfig) : (!jungleOnly && RandomUtil.nextInt(rand, 3) == 0 ? new FallenTreeFeature(false, 10, 20, jungleTreeConfig, jungleBushConfig) : new OakTreeFeature(false, 4 + RandomUtil.nextInt(rand, 7), jungleTreeConfig, jungleBushConfig, true)));
    }

    @Override
    public Feature pickGrass(Random rand)
    {
        // Ferns come only when nextInt(4) is 0.
        return RandomUtil.nextInt(rand, 4) == 0 ? new PatchFeature2(IdSource.FERN) : new PatchFeature2(IdSource.GRASS);
    }

    @Override
    public void decorate(World worldIn, Random rand, GridPosition pos)
    {
        super.decorate(worldIn, rand, pos);
        int i = RandomUtil.nextInt(rand, 16) + 8;
        int j = RandomUtil.nextInt(rand, 16) + 8;
        // The height is drawn below twice the surface height from getBehind.
        int k = RandomUtil.nextInt(rand, BlockPosUtil.getY(WorldFacade.getBehind(worldIn, BlockPosUtil.offset(pos, i, 0, j))) * 2);
        PatchFeature worldgendoubleplant = new PatchFeature();
        RandomCheckHelper.canRandomTick(worldgendoubleplant, worldIn, rand, BlockPosUtil.offset(pos, i, k, j));
        VineColumnFeature worldgenvines = new VineColumnFeature();

        for (int l = 0; l < 50; ++l)
        {
            int i1 = RandomUtil.nextInt(rand, 16) + 8;
            int j1 = 128;
            int k1 = RandomUtil.nextInt(rand, 16) + 8;
            VineGenerator.generate(worldgenvines, worldIn, rand, BlockPosUtil.offset(pos, i1, 128, k1));
        }
    }
}
