/*
 * Slot that accepts only Items.DYE stacks whose metadata, mapped through ConstantAccess.fromCode,
 * is DyeColor.BLUE; the enchantment container is kept in owner.
 */
package net;

class BlueDyeSlotFilter extends Slot2 {
    final EnchantmentContainer owner;

    BlueDyeSlotFilter(EnchantmentContainer container, SlotContainer inventoryIn, int slotIndex, int xPosition, int yPosition) {
        super(inventoryIn, slotIndex, xPosition, yPosition);
        this.owner = container;
    }

    @Override
    public boolean isItemValid(ItemStack stack) {
        return ItemStackUtil.getItem(stack) == Items.DYE && ConstantAccess.fromCode(ItemStackUtil.getMetadata(stack)) == DyeColor.BLUE;
    }
}
