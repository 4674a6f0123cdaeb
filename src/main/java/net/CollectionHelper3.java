/*
 * Static pass-through wrappers over MultiTypeSet that add, remove, iterate, or return a view
 * filtered by type, each delegating directly.
 */
package net;

import java.util.Iterator;

public class CollectionHelper3 {
   public static boolean addElement(MultiTypeSet set, Object element) {
      return set.add(element);
   }

   public static boolean removeElement(MultiTypeSet set, Object element) {
      return set.remove(element);
   }

   public static Iterator iteratorOf(MultiTypeSet set) {
      return set.iterator();
   }

   public static Iterable ofType(MultiTypeSet set, Class type) {
      return set.ofType(type);
   }
}
