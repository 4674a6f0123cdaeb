/*
 * Static wrappers over NbtCompound, each forwarding one call with the same arguments and returning
 * its result; createTag forwards to the static NbtCompound.create.
 */
package net;

public class TagHelper {

   public static NbtCompound getTag(NbtCompound tag, String name) {
      return tag.getChild(name);
   }

   public static NbtCompound createTag(String name, String value) {
      return NbtCompound.create(name, value);
   }

   public static boolean hasKey(NbtCompound tag, String name) {
      return tag.hasKey(name);
   }

   /**
    * The int type is passed straight to hasKeyOfType as a tag type code.
    */
   public static boolean hasKeyOfType(NbtCompound tag, String name, int type) {
      return tag.hasKeyOfType(name, type);
   }

   public static NbtCompound getCompound(NbtCompound tag, String name) {
      return tag.getCompound(name);
   }

   public static int getInt(NbtCompound tag, String name) {
      return tag.getInt(name);
   }

   public static String getString(NbtCompound tag, String name) {
      return tag.getString(name);
   }

   /**
    * The type argument is likewise passed to getList unchanged.
    */
   public static NbtList getList(NbtCompound tag, String name, int type) {
      return tag.getList(name, type);
   }

   public static void remove(NbtCompound tag, String name) {
      tag.remove(name);
   }
}
