package net;

/**
 * Moving a stack into the inventory at a spot: the block there, when it keeps one; a chest with
 * the chest beside it, as the first commit's spectator branch opens one.
 */
public class InventoryTransfer {
    public static SlotContainer spawnAt(World world, double x, double y, double z) {
        GridPosition pos = new GridPosition(x, y, z);
        TileEntity tile = world.getTileEntity(pos);
        Block block = world.getBlockState(pos).getBlock();
        if (tile instanceof Door && block instanceof ChestBlock) {
            return BlockStates2.getDoorInventory((ChestBlock) block, world, pos);
        }
        return tile instanceof SlotContainer ? (SlotContainer) tile : null;
    }

    /**
     * Puts the stack into the inventory, onto stacks of the same item and into empty slots, as far
     * as the slots take it; the side it comes from makes no difference. Returns what is left, or
     * null when all of it went in.
     */
    public static ItemStack applyTo(SlotContainer inventory, ItemStack stack, Direction side) {
        for (int i = 0; i < inventory.getSize() && stack.stackSize > 0; ++i) {
            if (!inventory.canPlace(i, stack)) {
                continue;
            }
            ItemStack there = inventory.getItem(i);
            int limit = Math.min(inventory.getCount(), stack.getMaxStackSize());
            if (there == null) {
                int moved = Math.min(stack.stackSize, limit);
                inventory.setItem(i, stack.splitStack(moved));
            } else if (ItemStackUtil.canMerge(there, stack) && there.stackSize < limit) {
                int moved = Math.min(stack.stackSize, limit - there.stackSize);
                stack.stackSize -= moved;
                there.stackSize += moved;
                inventory.clear();
            }
        }
        return stack.stackSize > 0 ? stack : null;
    }
}
