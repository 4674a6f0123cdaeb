/*
 * Shapeless recipe check: a grid matches when each non-empty slot pairs with its own entry in the
 * candidate list and no candidate is left over. matches works on a list built by
 * ListFactory.newArrayList and removes each candidate from it as it is used. getResult returns the
 * stored stack and assemble returns a copy of it. getRemainingItems returns a fresh stack for each
 * slot whose item id passes ItemUtil.isValidItem.
 */
package net;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CandidateMatcher implements Recipe {
   private final ItemStack fallback;
   private final List<ItemStack> candidates;

   public CandidateMatcher(ItemStack fallback, List<ItemStack> candidates) {
      this.fallback = fallback;
      this.candidates = candidates;
   }

   @Override
   public ItemStack getResult() {
      return this.fallback;
   }

   @Override
   public ItemStack[] getRemainingItems(ChestInventory inv) {
      // The array matches the grid size, and any slot that is empty or fails isValidItem stays
      // null.
      ItemStack[] aitemstack = new ItemStack[RecipeGrid.getSize(inv)];

      for(int i = 0; i < aitemstack.length; ++i) {
         ItemStack itemstack = RecipeGrid.getItem(inv, i);
         if (itemstack != null && ItemUtil.isValidItem(ItemStackUtil.getItemId(itemstack))) {
            aitemstack[i] = new ItemStack(ItemUtil.createStack(ItemStackUtil.getItemId(itemstack)));
         }
      }

      return aitemstack;
   }

   @Override
   public boolean matches(ChestInventory inv, World world) {
      ArrayList<ItemStack> list = ListFactory.newArrayList(this.candidates);

      for(int i = 0; i < RecipeGrid.getHeight(inv); ++i) {
         for(int j = 0; j < RecipeGrid.getWidth(inv); ++j) {
            ItemStack itemstack = RecipeGrid.getItem(inv, j, i);
            if (itemstack != null) {
               boolean flag = false;

               // each candidate is consumed once; damage 32767 accepts any damage value
               for(Iterator iterator = ListUtil2.iterator(list); IteratorUtil.hasNext(iterator);) {
                  ItemStack itemstack1 = (ItemStack)IteratorUtil.next(iterator);
                  // For example, a candidate with id 5 and damage 32767 pairs with a slot holding
                  // id 5 at damage 3, while a candidate with damage 2 pairs only with damage 2.
                  if (ItemStackUtil.getItemId(itemstack) == ItemStackUtil.getItemId(itemstack1) && (ItemStackUtil.getDamage(itemstack1) == 32767 || ItemStackUtil.getDamage(itemstack) == ItemStackUtil.getDamage(itemstack1))) {
                     flag = true;
                     // Removing the candidate stops a second slot from claiming it. The break ends
                     // the iteration right after that removal.
                     ListUtil2.remove(list, itemstack1);
                     break;
                  }
               }

               if (!flag) {
                  return false;
               }
            }
         }
      }

      // Any candidates left over mean the grid held too few items, so three candidates against two
      // filled slots fails.
      return ListUtil2.isEmpty(list);
   }

   @Override
   public ItemStack assemble(ChestInventory inv) {
      return ItemStackUtil.copy(this.fallback);
   }

   @Override
   public int getIngredientCount() {
      return ListUtil2.size(this.candidates);
   }
}
