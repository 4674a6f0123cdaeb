/*
 * Static forwards to TreeType: getItem and getSectionData both return its item, getSlotIndex and
 * getSectionIndex both return its index, and valueOf and fromIndex both call TreeType.fromIndex.
 */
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

   public static int getSectionIndex(TreeType sectionType) {
      return sectionType.getIndex();
   }

   public static Item getSectionData(TreeType sectionType) {
      return sectionType.getItem();
   }

   public static TreeType fromIndex(int value) {
      return TreeType.fromIndex(value);
   }
}
