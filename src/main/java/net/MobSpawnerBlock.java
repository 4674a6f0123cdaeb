/*
 * A block that drops no item and gives no pick-block result, yet still pays out experience when
 * broken. It makes a plain tile entity, is not an opaque cube, and draws in the cutout layer with
 * render type 3.
 */
package net;

import java.util.Random;

public class MobSpawnerBlock extends ConnectingBlock {

    protected MobSpawnerBlock() {
        super(BlockMaterial.plantMaterial);
    }

    @Override
    public BlockEntity createNewTileEntity(World world, int meta) {
        return new PlainTileEntity();
    }

    @Override
    public BlockBase getItemDropped(BlockState2 blockState, Random random, int zero) {
        return null;
    }

    @Override
    public int quantityDropped(Random random)
    {
        return 0;
    }

    @Override
    public void dropBlockWithChance(World worldIn, GridPosition pos, BlockState2 state, float chance, int fortune)
    {
        super.dropBlockWithChance(worldIn, pos, state, chance, fortune);
        // Experience is a base of 15 plus two random draws bounded by 15, paid after the
        // superclass drop step.
        this.dropXpOnBlockBreak(worldIn, pos, 15 + RandomUtil.nextInt(worldIn.random, 15) + RandomUtil.nextInt(worldIn.random, 15));
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public int getRenderType() {
        return 3;
    }

    @Override
    public RenderLayer getRenderLayer() {
        return RenderLayer.CUTOUT;
    }

    @Override
    public BlockBase getPickBlock(World world, GridPosition pos) {
        return null;
    }
}
