/*
 * Static pass-throughs that each call one InventorySlot method under a different name: setRotation
 * calls render, canMoveTo calls contains, and getSize returns getIndex.
 */
package net;

public class MobAccessor {
   public static void setRotation(InventorySlot slot, float x, float y) {
      slot.render(x, y);
   }

   public static boolean canMoveTo(InventorySlot slot, float x, float y) {
      return slot.contains(x, y);
   }

   public static BlockBase getItem(InventorySlot slot) {
      return slot.getDisplayItem();
   }

   public static void setItem(InventorySlot slot, BlockBase item) {
      slot.setDisplayItem(item);
   }

   public static void setActive(InventorySlot slot, boolean active) {
      slot.setSelected(active);
   }

   public static void reset(InventorySlot slot) {
      slot.updateSlotType();
   }

   public static int getSize(InventorySlot slot) {
      return slot.getIndex();
   }
}
