package net;

import java.util.Collection;
import java.util.Random;

/** Weighted random picks from a collection of LootBase entries. */
public class CollectionHelper2 {
    /** The weights of all entries together: the span pickRandom's index falls in. */
    public static int size(Collection<?> collection) {
        int total = 0;
        for (Object o : collection) {
            total += ((LootBase) o).itemWeight;
        }
        return total;
    }

    /** The entry whose weight span holds index, counting the weights in order; null when index is past them all. */
    public static LootBase pickRandom(Collection<?> collection, int index) {
        for (Object o : collection) {
            LootBase entry = (LootBase) o;
            index -= entry.itemWeight;
            if (index < 0) {
                return entry;
            }
        }
        return null;
    }

    /** Picks an entry with a chance of its weight over the weights of all. */
    public static LootBase pickRandomFrom(Random random, Collection<?> collection) {
        return pickRandom(collection, random.nextInt(size(collection)));
    }
}
