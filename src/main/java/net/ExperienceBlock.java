/*
 * Building block that drops Items.QUARTZ. The base count is 2 plus RandomUtil.nextInt(random, 2);
 * fortune can raise it, and the total is clamped to 1..5.
 */
package net;

import java.util.Random;

public class ExperienceBlock extends Block {
    public ExperienceBlock(BlockMaterial material) {
        super(material);
        setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
    }

    @Override
    public int quantityDropped(Random random) {
        return 2 + RandomUtil.nextInt(random, 2);
    }

    @Override
    public int getQuantityDropped(int fortune, Random random) {
        // The fortune bonus is RandomUtil.nextInt(random, fortune + 1), so fortune 0 adds 0; with
        // a base of 3 and a bonus of 3 the sum of 6 is clamped to 5.
        return MathHelper3.clamp(this.quantityDropped(random) + RandomUtil.nextInt(random, fortune + 1), 1, 5);
    }

    @Override
    public BlockBase getItemDropped(BlockState2 state, Random random, int fortune) {
        return Items.QUARTZ;
    }


    @Override
    public Item getMapColor(BlockState2 state) {
        return Item.QUARTZ;
    }

    @Override
    protected boolean canHarvest() {
        return true;
    }
}
