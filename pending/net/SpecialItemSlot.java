/*
 * A slot that accepts stacks passing ItemChecks.isValid or holding Items.SPECIAL_ITEM.
 */
package net;

public class SpecialItemSlot extends Slot2 {

	public SpecialItemSlot(SlotContainer inventoryIn, int slotIndex, int xPosition, int yPosition) {
		super(inventoryIn, slotIndex, xPosition, yPosition);
	}

	@Override
	public boolean isItemValid(ItemStack stack) {
		return ItemChecks.isValid(stack) || isMatchingItem(stack);
	}

	@Override
	public int getItemStackLimit(ItemStack stack) {
		// A stack of SPECIAL_ITEM is limited to one item in this slot; any other stack keeps the
		// parent class's limit.
		return isMatchingItem(stack) ? 1 : super.getItemStackLimit(stack);
	}

	public static boolean isMatchingItem(ItemStack stack) {
		// A null stack or a null item gives false instead of throwing.
		return stack != null && ItemStackUtil.getItem(stack) != null && ItemStackUtil.getItem(stack) == Items.SPECIAL_ITEM;
	}

}
