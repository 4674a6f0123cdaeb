/*
 * Crafting recipe that turns one written book plus blank writable books into that many copies of
 * the written book. matches and assemble run the same grid scan, so assemble also returns null for
 * a bad grid when called on its own. assemble then refuses any source whose level is already 2 or
 * more. getRemainingItems leaves at most one stack behind.
 */
package net;

public class PairMergeRecipe implements Recipe {
   /**
    * Key under which assemble stores the copy level, one above the source's level.
    */
   private static final String countKey;

   static {
      // restores the scrambled string in place, one char at a time
      char[] chars = "".toCharArray();
      int index = 0;

      do {
         int mask;
         switch (index % 7) {
            case 0:
               mask = 55;
               break;
            case 1:
               mask = 49;
               break;
            case 2:
               mask = 36;
               break;
            case 3:
               mask = 77;
               break;
            case 4:
               mask = 88;
               break;
            case 5:
               mask = 22;
               break;
            default:
               mask = 74;
         }

         chars[index] = (char)(chars[index] ^ (6 ^ mask));
         index++;
      } while (index < chars.length);

      countKey = new String(chars).intern();
   }

   @Override
   public boolean matches(ChestInventory inventory, World world) {
      ItemStack source = null;
      int copies = 0;

      for (int slot = 0; slot < RecipeGrid.getSize(inventory); slot++) {
         ItemStack stack = RecipeGrid.getItem(inventory, slot);
         if (stack != null) {
            if (BlockUtil2.getItem(stack) == Items.writtenBook) {
               // A second written book anywhere in the grid rejects it.
               if (source != null) {
                  return false;
               }

               source = stack;
            } else {
               // Any other non-empty stack rejects the grid; empty slots are skipped.
               if (BlockUtil2.getItem(stack) != Items.writableBook) {
                  return false;
               }

               copies++;
            }
         }
      }

      return source != null && copies > 0;
   }

   @Override
   public ItemStack assemble(ChestInventory inventory) {
      ItemStack source = null;
      int copies = 0;

      for (int slot = 0; slot < RecipeGrid.getSize(inventory); slot++) {
         ItemStack stack = RecipeGrid.getItem(inventory, slot);
         if (stack != null) {
            if (BlockUtil2.getItem(stack) == Items.writtenBook) {
               if (source != null) {
                  return null;
               }

               source = stack;
            } else {
               if (BlockUtil2.getItem(stack) != Items.writableBook) {
                  return null;
               }

               copies++;
            }
         }
      }

      // Example: a level-0 source with three writable books gives three written books at level 1,
      // while a source at level 2 or higher gives null.
      if (source != null && copies >= 1 && LightUtil.getLevel(source) < 2) {
         ItemStack result = new ItemStack(Items.writtenBook, copies);
         // The tag is set before the level is written, so any countKey value taken from the source
         // is overwritten by the incremented one.
         BlockUtil2.setTagCompound(result, (NbtCompound)NbtWriter.getTags(BlockUtil2.getTagCompound(source)));
         NbtWriter.setInt(BlockUtil2.getTagCompound(result), countKey, LightUtil.getLevel(source) + 1);
         if (BlockUtil2.hasTagCompound(source)) {
            BlockUtil2.copyTag(result, BlockUtil2.getTagData(source));
         }

         return result;
      } else {
         return null;
      }
   }

   @Override
   public int getRecipeSize() {
      // Reports nine slots as the recipe size.
      return 9;
   }

   @Override
   public ItemStack getRecipeOutput() {
      return null;
   }

   @Override
   public ItemStack[] getRemainingItems(ChestInventory inventory) {
      ItemStack[] remaining = new ItemStack[RecipeGrid.getSize(inventory)];

      // Only the first slot whose item is a ContainerItem is kept, at its own index; every other
      // entry stays null.
      for (int slot = 0; slot < remaining.length; slot++) {
         ItemStack stack = RecipeGrid.getItem(inventory, slot);
         if (stack != null && BlockUtil2.getItem(stack) instanceof ContainerItem) {
            remaining[slot] = stack;
            break;
         }
      }

      return remaining;
   }
}
