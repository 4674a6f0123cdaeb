package net;

import java.util.Collection;
import java.util.Random;

public class CollectionUtils3 {
   public static int getSize(Collection<?> collection) {
      return CollectionHelper2.size(collection);
   }

   public static LootBase pickRandom(Collection<?> collection, int index) {
      return CollectionHelper2.pickRandom(collection, index);
   }

   public static LootBase pickRandomFrom(Random random, Collection<?> collection) {
      return CollectionHelper2.pickRandomFrom(random, collection);
   }
}
