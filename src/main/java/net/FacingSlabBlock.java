/*
 * Defines a block with one FACING property that shapes itself as a thin upright panel against one
 * side of its cell. Placement reads the facing back from the world to size its bounds. A neighbour
 * change can remove the block. Meta conversion stores the facing as an integer and turns vertical
 * facings into north.
 */
package net;

public class FacingSlabBlock extends StackableBlockBase
{
    public FacingSlabBlock() {
        this.setDefaultState(BlockStateUtil3.withValue(StateContainerHelper.getBaseState(this.stateContainer), FACING, Direction.NORTH));
    }

    @Override
    public void onBlockPlacedBy(final WorldView worldView, final GridPosition gridPosition) {
        // The facing is read from the block state stored in the world, so the bounds follow
        // whatever state is already there.
        final Direction direction = (Direction) BlockStateUtil3.getValue(BlockAccessHelper.getState(worldView, gridPosition), FACING);
        float n = 0.0f;
        float n2 = 0.78125f;
        float n3 = 0.0f;
        float n4 = 1.0f;
        float n5 = 0.125f;
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
        // Every case gives a panel 0.125 thick and 0.78125 tall. The default case, which covers
        // any direction not listed, puts it against the far z edge, from 0.875 to 1.
        switch (DirectionOrdinals2.ordinalMap[direction.ordinal()]) {
            case 2: {
                this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.78125f, 0.125f);
                break;
            }
            case 3: {
                this.setBlockBounds(0.875f, 0.0f, 0.0f, 1.0f, 0.78125f, 1.0f);
                break;
            }
            case 4: {
                this.setBlockBounds(0.0f, 0.0f, 0.0f, 0.125f, 0.78125f, 1.0f);
                break;
            }
            default: {
                this.setBlockBounds(0.0f, 0.0f, 0.875f, 1.0f, 0.78125f, 1.0f);
                break;
            }
        }
    }

    @Override
    public void onNeighborChange(final World world, final GridPosition gridPosition, final BlockState2 blockState2, final Block block) {
        // Looks at the block offset from this position in the stored facing. If that block's
        // material is not replaceable, this block drops and its own position is cleared.
        if (!BlockUtil.isReplaceableMaterial(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.offset(gridPosition, DirectionHelper.getTag((Direction) BlockStateUtil3.getValue(blockState2, FacingSlabBlock.FACING))))).getMaterial())) {
            this.dropExperience(world, gridPosition, blockState2, 0);
            WorldFacade.isEmpty(world, gridPosition);
        }
        // The superclass handler runs in both cases.
        super.onNeighborChange(world, gridPosition, blockState2, block);
    }

    @Override
    public BlockState2 getStateFromMeta(final int n) {
        Direction direction = DirectionHelper.fromRawId(n);
        // A facing on the Y axis is replaced by north, so a state built from meta only ever has a
        // horizontal facing.
        if (DirectionHelper.getEnchantments(direction) == Axis.Y) {
            direction = Direction.NORTH;
        }
        return BlockStateUtil3.withValue(this.getDefaultState(), FacingSlabBlock.FACING, direction);
    }

    @Override
    public int getMetaFromState(final BlockState2 blockState2) {
        return DirectionHelper.getSize((Direction) BlockStateUtil3.getValue(blockState2, FacingSlabBlock.FACING));
    }

    @Override
    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer(this, new IProperty[] { FacingSlabBlock.FACING });
    }
}
