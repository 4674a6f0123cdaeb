/*
 * Builds the player's own inventory screen, with a 2 by 2 crafting grid, four armor slots, the
 * main inventory and the hotbar. Each grid change recomputes the result slot through RecipeAccess,
 * and the constructor does this once at its end. On close the grid stacks are dropped to the
 * player and the result is cleared. Shift-clicks route stacks between the sections by slot index.
 */
package net;

public class PlayerInventoryContainer extends Cursor {
    public ChestInventory craftMatrix = new ChestInventory(this, 2, 2);
    public SlotContainer resultSlot = new SingleSlotInventory();
    public boolean isRemote;
    private final PlayerEntity player;

    public PlayerInventoryContainer(Context2 context2, boolean isRemote, PlayerEntity player) {
        this.isRemote = isRemote;
        this.player = player;
        // Slot indices are 0 for the result, 1 to 4 for the grid, 5 to 8 for armor, 9 to 35 for
        // the main inventory and 36 to 44 for the hotbar; transferStackInSlot depends on this
        // order.
        this.addSlot(new ResultSlot(context2.player, this.craftMatrix, this.resultSlot, 0, 144, 36));

        int j;
        int i;
        for (i = 0; i < 2; ++i) {
            for (j = 0; j < 2; ++j) {
                this.addSlot(new Slot2(this.craftMatrix, j + i * 2, 88 + j * 18, 26 + i * 18));
            }
        }

        for (i = 0; i < 4; ++i) {
            // Armor slots use the last four inventory indices, counting down; with a size of 40, i
            // = 0 maps to 39 and i = 3 maps to 36.
            this.addSlot(new ArmorSlot2(this, context2, ContainerHelper8.getSize(context2) - 1 - i, 8, 8 + i * 18, i));
        }

        for (i = 0; i < 3; ++i) {
            for (j = 0; j < 9; ++j) {
                this.addSlot(new Slot2(context2, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for (i = 0; i < 9; ++i) {
            this.addSlot(new Slot2(context2, i, 8 + i * 18, 142));
        }

        // Fills the result for whatever the grid holds at the start.
        this.onCraftMatrixChanged(this.craftMatrix);
    }

    /**
     * Callback for when the crafting matrix is changed.
     */
    @Override
    public void onCraftMatrixChanged(SlotContainer slotContainer) {
        // Whatever argument is passed, the result is recomputed from craftMatrix in full. This
        // needs player to be set first, as the constructor does before calling it.
        ContainerUtil3.setStack(this.resultSlot, 0, RecipeAccess.createTarget(RecipeAccess.getInstance(), this.craftMatrix, this.player.world));
    }

    /**
     * Callback for when the container is closed.
     */
    @Override
    public void onContainerClosed(PlayerEntity playerEntity) {
        super.onContainerClosed(playerEntity);

        for (int i = 0; i < 4; ++i) {
            ItemStack itemstack = RecipeGrid.removeStack(this.craftMatrix, i);

            if (itemstack != null) {
                MovementChecker.dropItem(playerEntity, itemstack, false);
            }
        }

        // The result is derived from the grid, so it is cleared rather than dropped.
        ContainerUtil3.setStack(this.resultSlot, 0, null);
    }

    @Override
    public boolean canInteractWith(PlayerEntity playerEntity) {
        return true;
    }

    /**
     * Take a stack from the specified inventory slot.
     */
    @Override
    public ItemStack transferStackInSlot(PlayerEntity playerEntity, int index) {
        ItemStack itemstack = null;
        Slot2 slot = (Slot2) ListUtil2.get(this.inventorySlots, index);

        if (slot != null && SlotHelper.isEmpty(slot)) {
            ItemStack itemstack1 = SlotHelper.getFirst(slot);
            itemstack = ItemStackUtil.copy(itemstack1);

            // The result goes into the inventory, filled from the end; swap then receives the
            // moved stack and the earlier copy.
            if (index == 0) {
                if (!this.mergeItemStack(itemstack1, 9, 45, true)) {
                    return null;
                }

                SlotHelper.swap(slot, itemstack1, itemstack);
            } else if (index >= 1 && index < 5) {
                if (!this.mergeItemStack(itemstack1, 9, 45, false)) {
                    return null;
                }
            } else if (index >= 5 && index < 9) {
                if (!this.mergeItemStack(itemstack1, 9, 45, false)) {
                    return null;
                }
            } else if (ItemStackUtil.getItem(itemstack) instanceof ArmorItem && !SlotHelper.isEmpty((Slot2) ListUtil2.get(this.inventorySlots, 5 + ((ArmorItem) ItemStackUtil.getItem(itemstack)).armorType))) {
                int i = 5 + ((ArmorItem) ItemStackUtil.getItem(itemstack)).armorType;

                if (!this.mergeItemStack(itemstack1, i, i + 1, false)) {
                    return null;
                }
            } else if (index >= 9 && index < 36) {
                if (!this.mergeItemStack(itemstack1, 36, 45, false)) {
                    return null;
                }
            } else if (index >= 36 && index < 45) {
                if (!this.mergeItemStack(itemstack1, 9, 36, false)) {
                    return null;
                }
            } else if (!this.mergeItemStack(itemstack1, 9, 45, false)) {
                return null;
            }

            if (itemstack1.stackSize == 0) {
                SlotHelper.removeItem(slot, (ItemStack) null);
            } else {
                SlotHelper.clear(slot);
            }

            // An unchanged count means nothing moved.
            if (itemstack1.stackSize == itemstack.stackSize) {
                return null;
            }

            SlotHelper.insertItem(slot, playerEntity, itemstack1);
        }

        return itemstack;
    }

    /**
     * The crafting result slot never takes merged stacks.
     */
    @Override
    public boolean canMergeSlot(ItemStack itemStack, Slot2 slot) {
        return slot.inventory != this.resultSlot && super.canMergeSlot(itemStack, slot);
    }
}
