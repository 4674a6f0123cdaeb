package net;

public class TagHelper {

   public static NbtCompound getTag(NbtCompound tag, String name) {
      return tag.getChild(name);
   }

   public static NbtCompound createTag(String name, String value) {
      return NbtCompound.create(name, value);
   }
}
