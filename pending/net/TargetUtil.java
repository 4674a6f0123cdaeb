package net;

public class TargetUtil {
    /** The armor in slot 0 (boots) to 3 (helmet). */
    public static ItemStack armorItemInSlot(Context2 inventory, int slot) { return inventory.armorSlots[slot]; }
    /** The stack in the selected hotbar slot. */
    public static ItemStack currentItem(Context2 inventory) { return inventory.getOffhand(); }
}
