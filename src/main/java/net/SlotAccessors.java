package net;

public class SlotAccessors {
   public static Item getItem(TreeType sectionType) {
      return sectionType.getItem();
   }

   public static int getSlotIndex(TreeType sectionType) {
      return sectionType.getIndex();
   }

   public static TreeType valueOf(int value) {
      return TreeType.fromIndex(value);
   }
}
