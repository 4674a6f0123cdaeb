/*
 * Static forwarders that reach SlotContainer and EntityHandle under several names, so one target
 * often has two or three aliases, such as getSize and getSlotCount. None checks an index or a null
 * itself; the target's answer is returned as it is.
 */
package net;

/**
 * Static forwarders to SlotContainer. markDirty and sync reach clear (which tells the listeners of a
 * change), clear reaches refresh (which empties every slot), the field accessors reach
 * getFlags/setFlags/getCapacity.
 */
public class ContainerUtil3 {
    public static int getSize(SlotContainer inventory) { return inventory.getSize(); }
    public static int getSlotCount(SlotContainer inventory) { return inventory.getSize(); }
    public static ItemStack getStack(SlotContainer inventory, int index) { return inventory.getItem(index); }
    public static ItemStack getStackInSlot(SlotContainer inventory, int index) { return inventory.getItem(index); }
    public static ItemStack getSlotStack(SlotContainer inventory, int index) { return inventory.getItem(index); }
    public static void setStack(SlotContainer inventory, int index, ItemStack stack) { inventory.setItem(index, stack); }
    public static void setStackInSlot(SlotContainer inventory, int index, ItemStack stack) { inventory.setItem(index, stack); }
    public static void placeItem(SlotContainer inventory, int index, ItemStack stack) { inventory.setItem(index, stack); }
    /**
     * Splits up to count items off through getItemAt; in Context2 a slot of 10 with count 4 keeps
     * 6 and a new stack of 4 comes back, while count 10 or more empties the slot.
     */
    public static ItemStack removeStack(SlotContainer inventory, int index, int count) { return inventory.getItemAt(index, count); }
    /**
     * Takes the whole stack out through removeItem; in Context2 that is peekSlot, which leaves the
     * slot null.
     */
    public static ItemStack removeStackOnClosing(SlotContainer inventory, int index) { return inventory.removeItem(index); }
    public static int getField(SlotContainer inventory, int id) { return inventory.getFlags(id); }
    public static void setField(SlotContainer inventory, int id, int value) { inventory.setFlags(id, value); }
    public static int getFieldCount(SlotContainer inventory) { return inventory.getCapacity(); }
    public static ChatComponent getDisplayName(SlotContainer inventory) { return inventory.getDisplayName(); }
    public static void openInventory(SlotContainer inventory, PlayerEntity player) { inventory.openInventory(player); }
    public static void closeInventory(SlotContainer inventory, PlayerEntity player) { inventory.closeInventory(player); }
    /**
     * Both usability checks go to canInsert, which Context2 answers true for any player.
     */
    public static boolean isUsableBy(SlotContainer inventory, PlayerEntity player) { return inventory.canInsert(player); }
    public static boolean isUsableByPlayer(SlotContainer inventory, PlayerEntity player) { return inventory.canInsert(player); }
    /**
     * With a Context2 this does nothing, because its clear keeps no listeners.
     */
    public static void markDirty(SlotContainer inventory) { inventory.clear(); }
    public static void markDirty(EntityHandle sign) { sign.markDirty(); }
    public static boolean isReady(EntityHandle sign) { return sign.getIsEditable(); }
    /**
     * Despite its name this returns the sign's player, not a number.
     */
    public static PlayerEntity getCount(EntityHandle sign) { return sign.getPlayer(); }
    public static void sync(SlotContainer inventory) { inventory.clear(); }
    /**
     * In Context2, refresh nulls every main and armor slot but leaves the cursor stack as it is.
     */
    public static void clear(SlotContainer inventory) { inventory.refresh(); }
}
