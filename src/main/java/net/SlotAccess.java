/*
 * Static forwards over an IntHashMap keyed by int and over a Slot2's stack state.
 */
package net;

public class SlotAccess {

   public static void setSlot(IntHashMap map, int key, Object value) {
      map.put(key, value);
   }

   public static Object getSlotObject(IntHashMap map, int key) {
      return map.get(key);
   }

   /**
    * Calls remove, so the entry is taken out of the map, not just read.
    */
   public static Object getSlot(IntHashMap map, int key) {
      return map.remove(key);
   }

   public static boolean hasSlot(IntHashMap map, int key) {
      return map.containsKey(key);
   }

   public static void clearSlots(IntHashMap map) {
      map.clear();
   }

   /**
    * Asks the slot itself through getHasStack rather than testing getFirst's result.
    */
   public static boolean hasStack(Slot2 slot) {
      return slot.getHasStack();
   }

   public static ItemStack getFirst(Slot2 slot) {
      return slot.getStack();
   }
}
