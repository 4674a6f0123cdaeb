/*
 * Static forwarders to a stack's item and to damaging it for a player.
 */
package net;

public class ItemStackHelper {
    public static BlockBase getItem(ItemStack stack) { return stack.getItem(); }
    public static void damageItem(ItemStack stack, int amount, PlayerEntity player) { stack.damageItem(amount, player); }
}
