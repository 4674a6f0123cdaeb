package net;

/**
 * Static forwards to Metadata remove, get and contains by key.
 */
public class EntryHelper {
   public static void removeEntry(Metadata map, TransformType key) {
      map.remove(key);
   }

   public static Vector3Triple getEntry(Metadata map, TransformType key) {
      return map.get(key);
   }

   public static boolean containsEntry(Metadata map, TransformType key) {
      return map.contains(key);
   }
}
