/*
 * A crafting-grid container bound to a world position. A 3 by 3 matrix is looked up against
 * RecipeAccess to fill a one-slot result, alongside the player's inventory. Slot 0 is the result,
 * 1 to 9 the grid, 10 to 36 the main inventory and 37 to 45 the hotbar. It stays usable only while
 * a crafting table stands at the position and the player is near it. On close, the server drops
 * the grid contents to the player.
 */
package net;

public class CraftingTableContainer extends Cursor {
    public ChestInventory craftMatrix;
    public SlotContainer resultSlot;
    private World world;
    private GridPosition position;

    public CraftingTableContainer(Context2 context, World world, GridPosition position) {
        this.craftMatrix = new ChestInventory(this, 3, 3);
        this.resultSlot = new SingleSlotInventory();
        this.world = world;
        this.position = position;
        this.addSlot(new ResultSlot(context.player, this.craftMatrix, this.resultSlot, 0, 124, 35));

        int i;
        int j;
        for (i = 0; i < 3; ++i) {
            for (j = 0; j < 3; ++j) {
                // Grid index j + i * 3 runs row by row from 0 to 8, on an 18-pixel pitch starting
                // at 30, 17.
                this.addSlot(new Slot2(this.craftMatrix, j + i * 3, 30 + j * 18, 17 + i * 18));
            }
        }

        for (i = 0; i < 3; ++i) {
            for (j = 0; j < 9; ++j) {
                this.addSlot(new Slot2(context, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for (i = 0; i < 9; ++i) {
            this.addSlot(new Slot2(context, i, 8 + i * 18, 142));
        }

        // Runs after every slot exists, so the result slot reflects whatever the grid holds when
        // the screen opens.
        this.onCraftMatrixChanged(this.craftMatrix);
    }

    @Override
    public void onCraftMatrixChanged(SlotContainer iinventory) {
        // Overwrites result slot 0 with the lookup's return value each time, so the result follows
        // the current grid.
        ContainerUtil3.setStack(this.resultSlot, 0, RecipeAccess.createTarget(RecipeAccess.getInstance(), this.craftMatrix, this.world));
    }

    @Override
    public void onContainerClosed(PlayerEntity entityhuman) {
        super.onContainerClosed(entityhuman);
        if (!this.world.isRemote) {
            for (int i = 0; i < 9; ++i) {
                ItemStack itemstack = RecipeGrid.getItem(this.craftMatrix, i);
                if (itemstack != null) {
                    MovementChecker.dropItem(entityhuman, itemstack, false);
                }
            }
        }

    }

    @Override
    public boolean canInteractWith(PlayerEntity entityhuman) {
        // 64 is 8 squared, so the squared distance to the block's centre must be at most 64; a
        // player 8.1 blocks away gives 65.61 and fails.
        return BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, this.position)) == Blocks.craftingTable && MovementChecker.getDistanceSq(entityhuman, (double)BlockPosUtil.getX(this.position) + 0.5D, (double)BlockPosUtil.getY(this.position) + 0.5D, (double)BlockPosUtil.getZ(this.position) + 0.5D) <= 64.0D;
    }

    @Override
    public ItemStack transferStackInSlot(PlayerEntity entityhuman, int field) {
        ItemStack itemstack = null;
        Slot2 slot = (Slot2)ListUtil2.get(this.inventorySlots, field);
        if (slot != null && SlotHelper.hasStack(slot)) {
            ItemStack itemstack1 = SlotHelper.getStack(slot);
            itemstack = ItemStackUtil.copy(itemstack1);
            if (field == 0) {
                // The result goes to the whole player range 10 to 45, filled from the end.
                if (!this.mergeItemStack(itemstack1, 10, 46, true)) {
                    return null;
                }

                SlotHelper.swap(slot, itemstack1, itemstack);
            } else if (field >= 10 && field < 37) {
                if (!this.mergeItemStack(itemstack1, 37, 46, false)) {
                    return null;
                }
            } else if (field >= 37 && field < 46) {
                if (!this.mergeItemStack(itemstack1, 10, 37, false)) {
                    return null;
                }
            } else if (!this.mergeItemStack(itemstack1, 10, 46, false)) {
                return null;
            }

            if (itemstack1.stackSize == 0) {
                SlotHelper.removeItem(slot, (ItemStack) null);
            } else {
                SlotHelper.clear(slot);
            }

            // An unchanged count means nothing moved, so null is returned before insertItem runs.
            if (itemstack1.stackSize == itemstack.stackSize) {
                return null;
            }

            SlotHelper.insertItem(slot, entityhuman, itemstack1);
        }

        return itemstack;
    }

    @Override
    public boolean canMergeSlot(ItemStack itemstack, Slot2 slot) {
        // Excludes the result inventory, so merging never stacks items into the crafted output.
        return slot.inventory != this.resultSlot && super.canMergeSlot(itemstack, slot);
    }
}
