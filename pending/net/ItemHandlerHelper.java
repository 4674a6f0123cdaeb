/*
 * Static wrappers over ItemHandler: each forwards its arguments to the handler method of the same
 * name, covering listener registration, adding and reading the held item, its count, and slot
 * assignment.
 */
package net;

public class ItemHandlerHelper {
   public static void addListener(ItemHandler handler, ItemListener listener) {
      handler.addListener(listener);
   }

   public static void addItem(ItemHandler handler, HeldItem item) {
      handler.addItem(item);
   }

   public static HeldItem getItem(ItemHandler handler) {
      return handler.getItem();
   }

   public static int getCount(ItemHandler handler) {
      return handler.getCount();
   }

   public static void setSlot(ItemHandler handler, int slot, ItemStack stack) {
      handler.setSlot(slot, stack);
   }
}
