/*
 * Farmland block that swaps between a hydrated and a dry instance, based on what
 * WorldAccess.isRemoved reports for its own position, and does so only when the world is not a
 * client. breakBlock, onNeighborChange and scheduledTick all use the same test. A hydrated
 * instance whose position is not removed gives way to DRY_FARMLAND, and a dry instance whose
 * position is removed becomes HYDRATED_FARMLAND. In the hydrated case, onNeighborChange passes
 * itself and 4 to WorldAccess.putStack instead of replacing the block directly. Drops, pick
 * results and drop stacks always resolve to DRY_FARMLAND.
 */
package net;

import java.util.Random;

public class Farmland extends Block {
    /**
     * Chosen at construction and never changed; it decides which direction each swap goes.
     */
    private final boolean hydrated;

    public Farmland(boolean hydrated) {
        super(Material.torchMaterial);
        this.hydrated = hydrated;
        if (hydrated) {
            // Only the hydrated instance changes its light opacity; the dry one keeps whatever the
            // parent set.
            this.setLightOpacity(1.0F);
        }
    }

    @Override
    public void breakBlock(World world, GridPosition pos, BlockState2 state) {
        // Client worlds skip the swap, and every tryPlace call here passes flag 2.
        if (!world.isClient) {
            if (this.hydrated && !WorldAccess.isRemoved(world, pos)) {
                WorldAccess.tryPlace(world, pos, Blocks.DRY_FARMLAND.getDefaultState(), 2);
            } else if (!this.hydrated && WorldAccess.isRemoved(world, pos)) {
                WorldAccess.tryPlace(world, pos, Blocks.HYDRATED_FARMLAND.getDefaultState(), 2);
            }
        }
    }

    @Override
    public void onNeighborChange(World world, GridPosition pos, BlockState2 state, Block block) {
        if (!world.isClient) {
            if (this.hydrated && !WorldAccess.isRemoved(world, pos)) {
                WorldAccess.putStack(world, pos, this, 4);
            } else if (!this.hydrated && WorldAccess.isRemoved(world, pos)) {
                WorldAccess.tryPlace(world, pos, Blocks.HYDRATED_FARMLAND.getDefaultState(), 2);
            }
        }
    }

    @Override
    public void scheduledTick(World world, GridPosition pos, BlockState2 state, Random random) {
        if (!world.isClient && this.hydrated && !WorldAccess.isRemoved(world, pos)) {
            WorldAccess.tryPlace(world, pos, Blocks.DRY_FARMLAND.getDefaultState(), 2);
        }
    }

    @Override
    public BlockBase getItemDropped(BlockState2 state, Random rand, int fortune) {
        // Both instances drop the dry item, so hydration is not carried into the inventory;
        // getPickBlock and createDropStack follow the same rule.
        return ItemUtil.getItemFromBlock(Blocks.DRY_FARMLAND);
    }

    @Override
    public BlockBase getPickBlock(World world, GridPosition pos) {
        return ItemUtil.getItemFromBlock(Blocks.DRY_FARMLAND);
    }

    @Override
    protected ItemStack createDropStack(BlockState2 state) {
        return new ItemStack(Blocks.DRY_FARMLAND);
    }
}
