package net;

import java.util.Random;

public class Farmland extends Block {
    private final boolean hydrated;

    public Farmland(boolean hydrated) {
        super(Material.torchMaterial);
        this.hydrated = hydrated;
        if (hydrated) {
            this.setLightOpacity(1.0F);
        }
    }

    @Override
    public void onBlockAdded(World world, BlockPos pos, BlockState state) {
        if (!world.isClient) {
            if (this.hydrated && !WorldAccess.isRemoved(world, pos)) {
                WorldAccess.tryPlace(world, pos, Blocks.DIRT.getDefaultState(), 2);
            } else if (!this.hydrated && WorldAccess.isRemoved(world, pos)) {
                WorldAccess.tryPlace(world, pos, Blocks.FARMLAND.getDefaultState(), 2);
            }
        }
    }

    @Override
    public void onNeighborChange(World world, BlockPos pos, BlockState state, Block3 block) {
        if (!world.isClient) {
            if (this.hydrated && !WorldAccess.isRemoved(world, pos)) {
                WorldAccess.putStack(world, pos, this, 4);
            } else if (!this.hydrated && WorldAccess.isRemoved(world, pos)) {
                WorldAccess.tryPlace(world, pos, Blocks.FARMLAND.getDefaultState(), 2);
            }
        }
    }

    @Override
    public void scheduledTick(World world, BlockPos pos, BlockState state, Random random) {
        if (!world.isClient && this.hydrated && !WorldAccess.isRemoved(world, pos)) {
            WorldAccess.tryPlace(world, pos, Blocks.DIRT.getDefaultState(), 2);
        }
    }

    @Override
    public BlockBase getItemDropped(BlockState state, Random rand, int fortune) {
        return ItemUtil.getItemFromBlock(Blocks.DIRT);
    }

    @Override
    public BlockBase getPickBlock(World world, BlockPos pos) {
        return ItemUtil.getItemFromBlock(Blocks.DIRT);
    }

    @Override
    protected ItemStack getSilkTouchDrop(BlockState state) {
        return new ItemStack(Blocks.DIRT);
    }
}
