package net;

/**
 * The window of a chest (or of any container opened as one): its slots in rows of nine at the
 * top, the player's inventory and hotbar below them, laid out as the hopper's window lays them
 * (ChestContainer2). Shift-clicking moves a stack between the container and the player.
 */
public class ChestContainer extends Cursor {
    private final SlotContainer inventory;
    private final int rows;

    public ChestContainer(Context2 playerInventory, SlotContainer container, PlayerEntity player) {
        this.inventory = container;
        int size = ContainerUtil3.getSize(container);
        this.rows = (size + 8) / 9;
        ContainerUtil3.openInventory(container, player);
        // The player's rows start 13 below the container's, the hotbar 4 below them, as in the hopper's window.
        int rowOffset = 18 + this.rows * 18 + 13;

        for (int i = 0; i < size; ++i) {
            this.addSlot(new Slot2(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }

        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.addSlot(new Slot2(playerInventory, j + i * 9 + 9, 8 + j * 18, i * 18 + rowOffset));
            }
        }

        for (int i = 0; i < 9; ++i) {
            this.addSlot(new Slot2(playerInventory, i, 8 + i * 18, 58 + rowOffset));
        }
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return ContainerUtil3.isUsableByPlayer(this.inventory, player);
    }

    @Override
    public ItemStack transferStackInSlot(PlayerEntity player, int index) {
        ItemStack result = null;
        Slot2 slot = (Slot2) ListUtil2.get(this.inventorySlots, index);
        if (slot != null && slot.hasStack()) {
            ItemStack stack = slot.getStack();
            result = ItemStackUtil.copy(stack);
            int size = ContainerUtil3.getSize(this.inventory);
            if (index < size) {
                if (!this.mergeItemStack(stack, size, ListUtil2.size(this.inventorySlots), true)) {
                    return null;
                }
            } else if (!this.mergeItemStack(stack, 0, size, false)) {
                return null;
            }
            if (stack.stackSize == 0) {
                SlotHelper.removeItem(slot, (ItemStack) null);
            } else {
                SlotHelper.clear(slot);
            }
        }
        return result;
    }

    @Override
    public void onContainerClosed(PlayerEntity player) {
        super.onContainerClosed(player);
        ContainerUtil3.closeInventory(this.inventory, player);
    }
}
