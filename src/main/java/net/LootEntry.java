/*
 * Loot entry pairing an item with a count range and a weight held by LootBase, plus static
 * routines that roll entries into containers. Each roll picks an entry from the list, draws a
 * count from the entry's range and places copies of the item into randomly chosen slots, as one
 * stack when the item's max stack size allows and as single items otherwise. The two fill routines
 * differ only in the container type and the helper used.
 */
package net;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LootEntry extends LootBase {
   private ItemStack item;
   private int minCount;
   private int maxCount;

   public LootEntry(BlockBase block, int damage, int minCount, int maxCount, int weight) {
      super(weight);
      // The stack size of 1 is never used as is: the fill routines set stackSize on each copy, so
      // only the block and damage carry over.
      this.item = new ItemStack(block, 1, damage);
      this.minCount = minCount;
      this.maxCount = maxCount;
   }

   public LootEntry(ItemStack item, int minCount, int maxCount, int weight) {
      super(weight);
      this.item = item;
      this.minCount = minCount;
      this.maxCount = maxCount;
   }

   public static void fillInventory(Random random, List<LootEntry> entries, SlotContainer container, int rolls) {
      for(int roll = 0; roll < rolls; ++roll) {
         LootEntry entry = (LootEntry)CollectionUtils3.pickRandomFrom(random, entries);
         // The bound is max - min + 1, so with min 2 and max 5 the random call gets 4 and its
         // result is added to 2.
         int count = entry.minCount + RandomUtil.nextInt(random, entry.maxCount - entry.minCount + 1);
         if(ItemStackUtil.getMaxStackSize(entry.item) >= count) {
            ItemStack stack = ItemStackUtil.copy(entry.item);
            stack.stackSize = count;
            ContainerUtil3.placeItem(container, RandomUtil.nextInt(random, ContainerUtil3.getSlotCount(container)), stack);
         } else {
            for(int placed = 0; placed < count; ++placed) {
               ItemStack stack = ItemStackUtil.copy(entry.item);
               stack.stackSize = 1;
               ContainerUtil3.placeItem(container, RandomUtil.nextInt(random, ContainerUtil3.getSlotCount(container)), stack);
            }
         }
      }

   }

   public static void fillContainer(Random random, List<LootEntry> entries, Container container, int rolls) {
      for(int roll = 0; roll < rolls; ++roll) {
         LootEntry entry = (LootEntry)CollectionUtils3.pickRandomFrom(random, entries);
         int count = entry.minCount + RandomUtil.nextInt(random, entry.maxCount - entry.minCount + 1);
         if(ItemStackUtil.getMaxStackSize(entry.item) >= count) {
            ItemStack stack = ItemStackUtil.copy(entry.item);
            stack.stackSize = count;
            ContainerUtil2.placeItem(container, RandomUtil.nextInt(random, ContainerUtil2.getSlotCount(container)), stack);
         } else {
            for(int placed = 0; placed < count; ++placed) {
               ItemStack stack = ItemStackUtil.copy(entry.item);
               stack.stackSize = 1;
               ContainerUtil2.placeItem(container, RandomUtil.nextInt(random, ContainerUtil2.getSlotCount(container)), stack);
            }
         }
      }

   }

   /**
    * Builds a new list from entries, then appends the extra entries after them in order.
    */
   public static List<LootEntry> withEntries(List<LootEntry> entries, LootEntry... extra) {
      ArrayList combined = ListFactory.newArrayList((Iterable)entries);
      CollectionUtils.addAllTo(combined, extra);
      return combined;
   }
}
