/*
 * Three calls reach the stack's item, a copy of the stack, and a part of it split off by amount.
 */
package net;

/**
 * Static forwarders to an item stack.
 */
public class ItemStacks {
	public static BlockBase getItem(ItemStack stack) {
		return stack.getItem();
	}

	public static ItemStack copy(ItemStack stack) {
		return stack.copy();
	}

	public static ItemStack split(ItemStack stack, int amount) {
		return stack.splitStack(amount);
	}
}
