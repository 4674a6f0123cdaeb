/*
 * Static forwarders that treat a ChestInventory as a crafting grid, read by flat slot index or by
 * row and column. Most calls are offered under two names that reach the same inventory method.
 */
package net;

public class RecipeGrid {
    public static int getSize(ChestInventory grid) { return grid.getSize(); }
    public static int getSizeInventory(ChestInventory grid) { return grid.getSize(); }
    public static ItemStack getItem(ChestInventory grid, int index) { return grid.getItem(index); }
    public static ItemStack getStackInSlot(ChestInventory grid, int index) { return grid.getItem(index); }
    /**
     * The (x, y) pair goes through the grid's row-and-column lookup, not a flat slot index.
     */
    public static ItemStack getItem(ChestInventory grid, int x, int y) { return grid.getStackInRowAndColumn(x, y); }
    public static ItemStack getStackInRowAndColumn(ChestInventory grid, int x, int y) { return grid.getStackInRowAndColumn(x, y); }
    public static int getWidth(ChestInventory grid) { return grid.getWidth(); }
    public static int getHeight(ChestInventory grid) { return grid.getHeight(); }
    /**
     * Forwards to the inventory's removeItem for the slot.
     */
    public static ItemStack removeStack(ChestInventory grid, int index) { return grid.removeItem(index); }
}
