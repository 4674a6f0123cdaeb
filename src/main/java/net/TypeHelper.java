/*
 * Converts BlockIds values to integer ids and back by delegating to BlockIds.
 */
package net;

public class TypeHelper {

   public static int getId(BlockIds type) {
      return type.getId();
   }

   public static BlockIds fromId(int id) {
      return BlockIds.byId(id);
   }
}
