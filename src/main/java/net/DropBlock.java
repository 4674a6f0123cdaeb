/*
 * Plant-material building block that drops the gravel item instead of itself and reports
 * Item.FLINT as its map colour.
 */
package net;

import java.util.Random;

public class DropBlock extends Block {
    public DropBlock() {
        super(BlockMaterial.plantMaterial);
        setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
    }

    @Override
    public BlockBase getItemDropped(BlockState2 state, Random rand, int fortune) {
        return ItemUtil.getItemFromBlock(Blocks.GRAVEL);
    }


    @Override
    public Item getMapColor(BlockState2 state) {
        return Item.FLINT;
    }
}
