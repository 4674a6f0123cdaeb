/*
 * Static forwards to a raw SortedMap: entrySet and entries return the same set, and put and
 * putEntry both return the replaced value or null.
 */
package net;

import java.util.Set;
import java.util.SortedMap;

public class SortedMapUtil {
   public static Set entrySet(SortedMap sm) {
      return sm.entrySet();
   }

   public static Object put(SortedMap sm, Object key, Object value) {
      return sm.put(key, value);
   }

   public static Object putEntry(SortedMap sm, Object key, Object value) {
      return sm.put(key, value);
   }

   public static Set entries(SortedMap sm) {
      return sm.entrySet();
   }
}
