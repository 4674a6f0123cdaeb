/*
 * Defines a block made of the piston material and listed under the decorations tab. It is neither
 * opaque nor full, is drawn in the cutout render layer and gives no selection box. It is
 * harvestable and drops string, and any entity that falls on it has its swing reset through
 * EntityUtil instead of the default landing behaviour.
 */
package net;

import java.util.Random;

public class CutoutBlock extends Block {
    public CutoutBlock() {
        super(BlockMaterial.pistonMaterial);
        this.setCreativeTab(CreativeTabs.decorations);
    }

    @Override
    public void onFallenUpon(World worldIn, GridPosition pos, BlockState2 state, Entity4 entityIn) {
        EntityUtil.resetSwing(entityIn);
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public BoundingBox3 getSelectedBoundingBox(World worldIn, GridPosition pos, BlockState2 state) {
        return null;
    }

    @Override
    public boolean isFullBlock() {
        return false;
    }

    @Override
    public BlockBase getItemDropped(BlockState2 state, Random rand, int fortune) {
        // String drops whatever the state, random source or fortune level.
        return Items.string;
    }

    @Override
    protected boolean canHarvest() {
        return true;
    }

    @Override
    public RenderLayer getRenderLayer() {
        return RenderLayer.CUTOUT;
    }
}
