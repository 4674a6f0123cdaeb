/*
 * Static wrappers over a raw Guava Multimap. Per Guava's contract, getValues returns a live
 * collection that is empty rather than null for an absent key, and putEntry and removeEntry report
 * whether the multimap changed.
 */
package net;

import com.google.common.collect.Multimap;

import java.util.Collection;

public class MultimapUtil {
   public static boolean putEntry(Multimap multimap, Object key, Object value) {
      return multimap.put(key, value);
   }

   public static Collection getEntries(Multimap multimap) {
      return multimap.entries();
   }

   public static Collection getValues(Multimap multimap, Object key) {
      return multimap.get(key);
   }

   public static void clearMap(Multimap multimap) {
      multimap.clear();
   }

   public static boolean removeEntry(Multimap multimap, Object key, Object value) {
      return multimap.remove(key, value);
   }

   public static boolean isEmpty(Multimap multimap) {
      return multimap.isEmpty();
   }
}
