/*
 * Enchantment container slot whose isItemValid accepts any stack, null included as far as this
 * override goes, and reports a slot size of 1.
 */
package net;

class SingleItemSlot extends Slot2
{
    final EnchantmentContainer container;

    SingleItemSlot(EnchantmentContainer container, SlotContainer inventory, int index, int xPos, int yPos)
    {
        super(inventory, index, xPos, yPos);
        this.container = container;
    }

    @Override
    public boolean isItemValid(ItemStack stack)
    {
        return true;
    }

    @Override
    public int getSlotSize()
    {
        return 1;
    }
}
