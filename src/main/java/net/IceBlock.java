package net;

import java.util.Random;

public class IceBlock extends Block {
    public IceBlock() {
        super(BlockMaterial.wireMaterial);
        this.slipperiness = 0.98F;
        this.setCreativeTab(CreativeTabs.BLOCKS);
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    @Override
    public int quantityDropped(Random random) {
        return 0;
    }

}
