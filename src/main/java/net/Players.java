/*
 * Static forwarders that let block code reach a PlayerEntity: awarding a stat, reading the held
 * stack, fetching the ender chest and opening a container's screen.
 */
package net;

/**
 * Static pass-throughs to players as the blocks use them.
 */
public class Players {
	public static void addStat(PlayerEntity player, BaseRegistryEntry stat) { player.addStat(stat); }
	public static ItemStack getHeldItem(PlayerEntity player) { return player.getHeldItem(); }
	/**
	 * Despite its name, getOpenInventory returns the player's ender chest, not the currently open
	 * container.
	 */
	public static EnderChestInventory getOpenInventory(PlayerEntity player) { return player.getEnderChest(); }
	public static void openInventory(PlayerEntity player, SlotContainer inventory) { player.openInventoryGui(inventory); }
}
