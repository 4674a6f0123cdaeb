/*
 * Defines a building-tab block that drops mineral dust, always in a count from 1 to 4.
 */
package net;

import java.util.Random;

public class MineralOreBlock extends Block
{
    public MineralOreBlock(final BlockMaterial blockMaterial) {
        super(blockMaterial);
        this.setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
    }

    @Override
    public int getQuantityDropped(final int max, final Random random) {
        // Adds a random bonus bounded by max to the base count, then clamps the sum. For example,
        // a base of 4 plus a bonus of 2 gives 6, which is capped to 4.
        return MathHelper2.clamp(this.quantityDropped(random) + RandomUtil.nextInt(random, max + 1), 1, 4);
    }

    @Override
    public int quantityDropped(final Random random) {
        return 2 + RandomUtil.nextInt(random, 3);
    }

    @Override
    public BlockBase getItemDropped(final BlockState2 blockState2, final Random random, final int n) {
        return Items.MINERAL_DUST;
    }

    @Override
    public Item getMapColor(final BlockState2 blockState2) {
        return Item.MINERAL_COLOR;
    }
}
