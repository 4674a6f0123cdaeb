/*
 * Shows a scrolling window of 5 rows by 9 over items, with the hotbar beneath it. The grid slots
 * sit on the inventory that CreativeSlots.refresh() returns, and setScrollOffset copies the
 * visible part of items into it. Clicks are ignored, and a shift-click only clears hotbar slots.
 */
package net;

import java.util.List;

class ScrollableChestContainer extends Cursor {
    public List<ItemStack> items = ListFactory.newList();

    public ScrollableChestContainer(PlayerEntity playerEntity) {
        Context2 inventoryPlayer = playerEntity.inventory;
        int i;
        int j;

        for (i = 0; i < 5; ++i) {
            for (j = 0; j < 9; ++j) {
                this.addSlot(new Slot2(CreativeSlots.refresh(), i * 9 + j, 9 + j * 18, 18 + i * 18));
            }
        }

        for (i = 0; i < 9; ++i) {
            this.addSlot(new Slot2(inventoryPlayer, i, 9 + i * 18, 112));
        }

        this.setScrollOffset(0.0F);
    }

    @Override
    public boolean canInteractWith(PlayerEntity entityplayer) {
        return true;
    }

    public void setScrollOffset(float offset) {
        // The hidden row count is ceil(size / 9) - 5, scaled by offset and rounded. For example,
        // 100 items give 12 rows with 7 hidden, and an offset of 0.5 gives 4, which shows items 36
        // to 80.
        int i = (int) ((float) ((ListUtil2.size(this.items) + 9 - 1) / 9 - 5) * offset + 0.5);

        // Short lists make the result negative, so it is clamped to the top row.
        if (i < 0) {
            i = 0;
        }

        int j;
        int k;
        for (j = 0; j < 5; ++j) {
            for (k = 0; k < 9; ++k) {
                int l = k + (j + i) * 9;
                // Cells past the end of items are emptied.
                if (l >= 0 && l < ListUtil2.size(this.items)) {
                    ContainerHelper2.setStack(CreativeSlots.refresh(), k + j * 9, (ItemStack) ListUtil2.get(this.items, l));
                } else {
                    ContainerHelper2.setStack(CreativeSlots.refresh(), k + j * 9, null);
                }
            }
        }

    }

    public boolean canScroll() {
        // True when items holds more than the 45 visible cells.
        return ListUtil2.size(this.items) > 45;
    }

    @Override
    protected void handleSlotClick(int id, int clickType, boolean isShiftClick, PlayerEntity playerEntity) {
    }

    /**
     * Shift-clicking one of the last nine slots clears it; nothing is transferred.
     */
    @Override
    public ItemStack transferStackInSlot(PlayerEntity playerEntity, int index) {
        // Only the last nine slots, which are the hotbar, react.
        if (index >= ListUtil2.size(this.inventorySlots) - 9 && index < ListUtil2.size(this.inventorySlots)) {
            Slot2 slot = (Slot2) ListUtil2.get(this.inventorySlots, index);

            if (slot != null && SlotHelper.isEmpty(slot)) {
                SlotHelper.removeItem(slot, null);
            }
        }

        return null;
    }

    @Override
    public boolean canMergeSlot(ItemStack itemStack, Slot2 slot) {
        // Grid rows end at y 90, so only hotbar slots at y 112 accept merges.
        return slot.yPos > 90;
    }

    @Override
    public boolean canDragIntoSlot(Slot2 slot) {
        // Hotbar slots reach at most x 153, which is inside the 162 limit.
        return slot.inventory instanceof Context2 || slot.yPos > 90 && slot.xPos <= 162;
    }
}
