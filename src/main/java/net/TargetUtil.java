package net;

public class TargetUtil {
    public static ItemStack getCursorStack(Context2 inventory) { return inventory.getItemStack(); }

    public static void dropAll(Context2 inventory) { inventory.dropAllItems(); }

    /** The armor in slot 0 (boots) to 3 (helmet). */
    public static ItemStack armorItemInSlot(Context2 inventory, int slot) { return inventory.armorSlots[slot]; }
    /** The stack in the selected hotbar slot. */
    public static ItemStack currentItem(Context2 inventory) { return inventory.getOffhand(); }

    public static Entity4 getSourceEntity(DamageSource source) { return source.getEntity(); }
}
