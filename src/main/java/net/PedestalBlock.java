/*
 * Wooden post filling the middle half of the cell at full height, backed by an EntityHandle tile.
 * It has no selection outline and reports itself as passable and not opaque. Right-click asks the
 * tile, via EntityHelper6.containsItem, whether the player interaction is taken. Breaking it or
 * picking it returns Items.pedestal.
 */
package net;

import java.util.Random;

public class PedestalBlock extends ConnectingBlock {
    protected PedestalBlock() {
        super(BlockMaterial.woodMaterial);
        float inset = 0.25F;
        float height = 1.0F;
        this.setBlockBounds(0.25F, 0.0F, 0.25F, 0.75F, 1.0F, 0.75F);
    }

    @Override
    public BoundingBox3 getSelectedBoundingBox(World world, GridPosition blockPos, BlockState2 state) {
        // Returning null gives the block no outline box when targeted.
        return null;
    }

    @Override
    public BoundingBox3 getCollisionBoundingBox(World world, GridPosition blockPos) {
        // onBlockPlacedBy runs on every collision query, before the superclass builds the box.
        this.onBlockPlacedBy((WorldView) world, blockPos);
        return super.getCollisionBoundingBox(world, blockPos);
    }

    @Override
    public boolean isFullBlock() {
        return false;
    }

    @Override
    public boolean isPassable(WorldView worldView, GridPosition blockPos) {
        return true;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isNotSolidSurface() {
        return true;
    }

    @Override
    public BlockEntity createTileEntity(World world, int meta) {
        return new EntityHandle();
    }

    @Override
    public BlockBase getItemDropped(BlockState2 blockState, Random random, int fortune) {
        return Items.pedestal;
    }

    @Override
    public BlockBase getPickBlock(World world, GridPosition blockPos) {
        return Items.pedestal;
    }

    @Override
    public boolean onBlockActivated(World world, GridPosition blockPos, BlockState2 blockState, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ) {
        if (world.isRemote) {
            return true;
        }

        BlockEntity blockEntity = WorldFacade.getRecord(world, blockPos);
        // On the server the result is the containsItem outcome only when the tile is an
        // EntityHandle. Any other tile, or no tile, gives false.
        return blockEntity instanceof EntityHandle && EntityHelper6.containsItem((EntityHandle) blockEntity, player);
    }

    @Override
    public boolean isSolidAt(World world, GridPosition blockPos) {
        // The block is solid only when canConnectAnywhere is false and the superclass also reports
        // solid.
        return !this.canConnectAnywhere(world, blockPos) && super.isSolidAt(world, blockPos);
    }
}
