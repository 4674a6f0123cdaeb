/*
 * Forwards a slot index to onResultSlotChanged and returns the container's result inventory.
 */
package net;

public class ContainerHelper {

	public static void setValue(CraftingResultContainer craftMatrix, int index) {
		craftMatrix.onResultSlotChanged(index);
	}

	public static RecipeInventory getValue(CraftingResultContainer craftMatrix) {
		return craftMatrix.getResultInventory();
	}

}
