/*
 * Block whose STAGE value is stored directly as its metadata, starting at 0. It breaks into an
 * item whenever a neighbour changes and the block below is not solid.
 */
package net;

public class StackableBlock extends StackableBlockBase {
    public StackableBlock() {
        this.setDefaultState(BlockStateUtil3.withProperty(StateContainers.getBaseState(this.blockState), STAGE, IntegerConverter.valueOf(0)));
    }

    @Override
    public void onNeighborChange(World world, GridPosition blockPos, BlockState2 blockState, Block neighbor) {
        Block below = BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.down(blockPos)));
        // The item drop happens before the cell is cleared, so the drop uses the current state.
        // super.onNeighborChange still runs after removal.
        if (!BlockUtil.isSolid(below.getMaterial())) {
            this.dropBlockAsItem(world, blockPos, blockState, 0);
            WorldFacade.clearBlock(world, blockPos);
        }

        super.onNeighborChange(world, blockPos, blockState, neighbor);
    }

    @Override
    public BlockState2 getStateFromMeta(int meta) {
        // Meta maps straight to STAGE, so its valid range is whatever STAGE accepts.
        return BlockStateUtil3.withProperty(this.getDefaultState(), STAGE, IntegerConverter.valueOf(meta));
    }

    @Override
    public int getMetaFromState(BlockState2 blockState) {
        return IntegerConverter.toPrimitive((Integer) BlockStateUtil3.getValue(blockState, STAGE));
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, STAGE);
    }
}
