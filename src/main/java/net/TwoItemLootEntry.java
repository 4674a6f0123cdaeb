/*
 * Loot function that adds one Effect built from the first stack, a single emerald and the second
 * stack. Each outer stack takes its template's item and damage with a rolled count.
 */
package net;

import java.util.Random;

class TwoItemLootEntry implements LootFunction {
   public ItemStack firstItem;
   public CountRange firstCount;
   public ItemStack secondItem;
   public CountRange secondCount;

   public TwoItemLootEntry(BlockBase firstItem, CountRange firstCount, BlockBase secondItem, CountRange secondCount) {
      this.firstItem = new ItemStack(firstItem);
      this.firstCount = firstCount;
      this.secondItem = new ItemStack(secondItem);
      this.secondCount = secondCount;
   }

   @Override
   public void apply(Attachment entries, Random random) {
      // Without a range the count is 1; the first count is always rolled before the second, which
      // fixes the order of random draws.
      int firstAmount = 1;
      if (this.firstCount != null) {
         firstAmount = this.firstCount.roll(random);
      }

      int secondAmount = 1;
      if (this.secondCount != null) {
         secondAmount = this.secondCount.roll(random);
      }

      entries.add(
         new Effect(
            new ItemStack(BlockUtil2.getItem(this.firstItem), firstAmount, BlockUtil2.getDamage(this.firstItem)),
            new ItemStack(Items.emerald),
            new ItemStack(BlockUtil2.getItem(this.secondItem), secondAmount, BlockUtil2.getDamage(this.secondItem))
         )
      );
   }
}
