package net;

public class CraftingInventorySizeAccess {
	/**
	 * Static forwarder to getSize; a null inventory throws.
	 */
	public static int size(CraftingInventory craftingInventory) {
		return craftingInventory.getSize();
	}
}
