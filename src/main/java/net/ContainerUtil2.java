/*
 * Static one-line forwarders onto a dispenser's block entity, a container's slot list and a named
 * block entity. Each passes its arguments straight through and returns the target's result
 * unchanged.
 */
package net;

/**
 * Static forwarders to the dispenser's block entity.
 */
public class ContainerUtil2 {
	public static int getDispenseSlot(DispenserTile inventory) {
		return inventory.getDispenseSlot();
	}

	public static ItemStack getStackInSlot(DispenserTile inventory, int index) {
		return inventory.getItem(index);
	}

	public static void setStackInSlot(DispenserTile inventory, int index, ItemStack stack) {
		inventory.setItem(index, stack);
	}

	/**
	 * Returns whatever addItemStack returns, so what the number means is set by DispenserTile.
	 */
	public static int findSlot(DispenserTile inventory, ItemStack stack) {
		return inventory.addItemStack(stack);
	}

	/**
	 * Counts the container's inventorySlots list.
	 */
	public static int getSlotCount(Container container) {
		return container.inventorySlots.size();
	}

	public static void placeItem(Container container, int index, ItemStack stack) {
		container.putStackInSlot(index, stack);
	}

	public static void setCustomName(InventoryBlockEntity inventory, String name) {
		inventory.setCustomName(name);
	}
}
