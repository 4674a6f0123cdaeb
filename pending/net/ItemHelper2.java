/*
 * Static pass-throughs that convert between an ItemType and its numeric id or its Item form.
 */
package net;

public class ItemHelper2 {
   public static int getItemId(ItemType type) {
      return type.getId();
   }

   public static Item getItemType(ItemType type) {
      return type.toItem();
   }

   public static ItemType itemFromId(int id) {
      return ItemType.byId(id);
   }
}
