package net;

/**
 * Static forwards to Metadata remove, get and contains by key, and to an achievement of the table
 * (EntryTable) as it is registered.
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

   public static TableEntry register(TableEntry entry) {
      return entry.registerEntry();
   }

   public static TableEntry initRoot(TableEntry entry) {
      return entry.initRoot();
   }

   public static TableEntry markSpecial(TableEntry entry) {
      return entry.markSpecial();
   }

   public static TableEntry setDataClass(TableEntry entry, Class<?> dataClass) {
      return entry.setDataClass(dataClass);
   }

   public static Object getKey(java.util.Map.Entry entry) {
      return entry.getKey();
   }

   public static Object getValue(java.util.Map.Entry entry) {
      return entry.getValue();
   }
}
