/*
 * Plant-material building block whose only custom behaviour is reporting Item.STICK as its map
 * colour.
 */
package net;

public class SimpleBlock extends Block {
    public SimpleBlock() {
        super(BlockMaterial.plantMaterial);
        setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
    }

    @Override
    public Item getMapColor(BlockState2 state) {
        return Item.STICK;
    }
}
