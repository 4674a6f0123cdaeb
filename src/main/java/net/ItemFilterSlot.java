/*
 * Defines a slot tied to a brewing stand container that accepts only stacks passing the item
 * filter and holds up to 64 items.
 */
package net;

class ItemFilterSlot extends Slot2
{
    final BrewingStandContainer container;

    public ItemFilterSlot(BrewingStandContainer container, SlotContainer inventory, int index, int xPos, int yPos)
    {
        super(inventory, index, xPos, yPos);
        this.container = container;
    }

    @Override
    public boolean isItemValid(ItemStack stack)
    {
        // The null check runs first, so the filter never receives a null stack.
        return stack != null && ItemUtil.matchesFilter(ItemStackUtil.getItem(stack), stack);
    }

    @Override
    public int getSlotSize()
    {
        return 64;
    }
}
