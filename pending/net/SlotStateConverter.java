/*
 * Converts a SlotState to and from its int index or a BlockState2, each helper calling straight
 * through to SlotState's own instance or static method.
 */
package net;

public class SlotStateConverter {

   public SlotStateConverter() {}

   public static int getSlotIndex(SlotState slot) {
      return slot.getIndex();
   }

   public static SlotState fromSlotIndex(int slotIndex) {
      return SlotState.fromIndex(slotIndex);
   }

   public static SlotState fromBlockState(BlockState2 state) {
      return SlotState.fromBlockState(state);
   }

   public static BlockState2 toBlockState(SlotState slot) {
      return slot.toBlockState();
   }
}
