/*
 * Static forwarders to RecipeInventory whose names differ from the calls they make: clear runs
 * updateResult, getItem runs removeItem, getItems returns getRecipe, and getSlot runs getItem.
 */
package net;

public class InventoryHelper2 {
    public static void clear(RecipeInventory inventory) {
        inventory.updateResult();
    }

    /**
     * This forwards to removeItem, while getSlot is the wrapper that forwards to getItem.
     */
    public static ItemStack getItem(RecipeInventory inventory, int index) {
        return inventory.removeItem(index);
    }

    public static Effect getItems(RecipeInventory inventory) {
        return inventory.getRecipe();
    }

    public static ItemStack getSlot(RecipeInventory inventory, int index) {
        return inventory.getItem(index);
    }

    public static void setItem(RecipeInventory inventory, int index, ItemStack item) {
        inventory.setItem(index, item);
    }
}
