/*
 * Returns the size that a ChestInventory reports through getSize.
 */
package net;

public class CraftingInventorySizeAccess {
	public static int size(ChestInventory craftingInventory) {
		return craftingInventory.getSize();
	}
}
