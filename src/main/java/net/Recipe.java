package net;

/**
 * A crafting recipe: whether a grid matches it, the stack it makes from the grid and what stays
 * behind in the grid. The result and the size go by several names; each falls through to the next.
 */
public interface Recipe {
   boolean matches(ChestInventory inv, World world);

   ItemStack assemble(ChestInventory inv);

   ItemStack[] getRemainingItems(ChestInventory inv);

   default ItemStack getResult() {
      return this.getRecipeOutput();
   }

   default ItemStack getRecipeOutput() {
      return null;
   }

   default int getSize() {
      return this.getRecipeSize();
   }

   default int getRecipeSize() {
      return this.getIngredientCount();
   }

   default int getIngredientCount() {
      return 0;
   }
}
