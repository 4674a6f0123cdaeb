package net;

/** Forwarders to the open container for the clicks a player's client sends. */
public class ClickHelper {
    public static Slot2 slotFor(Cursor container, Context2 inventory, int index) { return container.getSlotFromInventory(inventory, index); }
    public static void detectChanges(Cursor container) { container.detectAndSendChanges(); }
    public static boolean isUsableByPlayer(Cursor container, PlayerEntity player) { return container.getCanCraft(player); }
    public static void transferSlot(Cursor container, ServerPlayer player, boolean canCraft) { container.setCanCraft(player, canCraft); }
    public static ItemStack clickSlot(Cursor container, int index, int button, int mode, ServerPlayer player) { return container.slotClick(index, button, mode, player); }
    public static boolean enchantItem(Cursor container, ServerPlayer player, int id) { return container.enchantItem(player, id); }
    public static void putStackInSlot(Cursor container, int index, ItemStack stack) { container.putStackInSlot(index, stack); }
}
