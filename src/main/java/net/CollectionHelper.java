/*
 * Static one-line pass-throughs to EntryStore operations and to basic java.util Collection and
 * List methods. They add no checks of their own, so a null receiver throws NullPointerException
 * and unsupported operations fail as the underlying call does.
 */
package net;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CollectionHelper {
   public static boolean contains(EntryStore store, ListEntry entry) {
      return store.contains(entry);
   }

   public static List collectMatching(EntryStore store, ListEntry entry) {
      return store.collectMatching(entry);
   }

   public static void clear(EntryStore store) {
      store.clear();
   }

   public static List listAll(EntryStore store) {
      return store.listAll();
   }

   public static List snapshot(EntryStore store) {
      return store.snapshot();
   }

   public static <T> void add(List<T> list, T value) {
      list.add(value);
   }

   public static <T> Iterator<T> iterator(Collection<T> collection) {
      return collection.iterator();
   }

   public static boolean contains(Collection<?> collection, Object value) {
      return collection.contains(value);
   }

   /**
    * The boolean from remove is discarded, so the caller cannot tell whether the value was
    * present; at most one equal element is removed.
    */
   public static <T> void removeItem(Collection<T> collection, T value) {
      collection.remove(value);
   }
}
