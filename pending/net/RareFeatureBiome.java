/*
 * Biome with sand as both top and filler block, no monster spawns, and its own counts for cactus,
 * pumpkins, dead bushes and trees. Decoration runs the base pass first. Then, when a draw out of
 * 1000 comes up zero, it generates a RareFeatureGenerator feature at a random spot offset from
 * pos.
 */
package net;

import java.util.Random;

/**
 * 罕见特征生物群系
 */
public class RareFeatureBiome extends Biome2 {
    public RareFeatureBiome(int id) {
        super(id);
        ListUtil2.clear(monsterSpawns);
        this.topBlock = BlockStateLookup.get(Blocks.SAND);
        this.fillerBlock = BlockStateLookup.get(Blocks.SAND);
        this.decorator.treeCount = -999;
        this.decorator.deadBushPerChunk = 2;
        this.decorator.cactusCount = 50;
        this.decorator.pumpkinCount = 10;
        ListUtil2.clear(this.monsterSpawns);
    }

    @Override
    public void decorate(World worldIn, Random rand, GridPosition pos) {
        super.decorate(worldIn, rand, pos);

        if (RandomUtil.nextInt(rand, 1000) == 0) {
            // 计算生成位置
            int i = RandomUtil.nextInt(rand, 16) + 8;
            // Draws of 0 to 15 plus 8 put both offsets between 8 and 23.
            int j = RandomUtil.nextInt(rand, 16) + 8;
            GridPosition blockpos = BlockPosUtil.up(WorldFacade.getBehind(worldIn, BlockPosUtil.add(pos, i, 0, j)));

            // 生成罕见特征
            FeatureGenerators.generate(new RareFeatureGenerator(), worldIn, rand, blockpos);
        }
    }
}
