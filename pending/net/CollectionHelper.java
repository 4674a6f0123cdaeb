package net;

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
}
