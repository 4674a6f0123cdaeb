/*
 * Horse inventory slot that accepts a stack only when the base slot does, the horse can wear armor
 * and the item is armor; it is enabled only while the horse can wear armor.
 */
package net;

class PredicateSlot extends Slot2
{

    final HorseEntity predicate;
    final HorseInventoryContainer inventory2;

    PredicateSlot(HorseInventoryContainer inventory2, SlotContainer inventory, int index, int xPos, int yPos, HorseEntity predicate)
    {
        super(inventory, index, xPos, yPos);
        this.inventory2 = inventory2;
        this.predicate = predicate;
    }

    @Override
    public boolean isItemValid(ItemStack stack)
    {
        return super.isItemValid(stack) && HorseArmorUtil.canWearArmor(predicate) && HorseArmorUtil.isArmor(ItemStackUtil.getItem(stack));
    }

    @Override
    public boolean isEnabled()
    {
        return HorseArmorUtil.canWearArmor(predicate);
    }
}
