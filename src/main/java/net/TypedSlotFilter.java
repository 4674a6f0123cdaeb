/*
 * Slot that accepts a stack only if the base Slot2 check passes, the item is Items.SADDLE and
 * hasStack reports the slot empty.
 */
package net;

class TypedSlotFilter extends Slot2 {
    final HorseInventoryContainer owner;

    TypedSlotFilter(HorseInventoryContainer container, SlotContainer inventoryIn, int slotIndex, int xPosition, int yPosition) {
        super(inventoryIn, slotIndex, xPosition, yPosition);
        this.owner = container;
    }

    @Override
    public boolean isItemValid(ItemStack stack) {
        return super.isItemValid(stack) && ItemStackUtil.getItem(stack) == Items.SADDLE && !this.hasStack();
    }
}
