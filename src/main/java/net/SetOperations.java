/*
 * Exposes KeyedCache operations as static calls, each forwarding its arguments directly to the
 * cache.
 */
package net;

import java.util.Set;

public class SetOperations {
    public static void clear(KeyedCache cache) {
        cache.clear();
    }

    public static boolean contains(KeyedCache cache, Object object) {
        return cache.contains(object);
    }

    public static Object lookup(KeyedCache cache, Object object) {
        return cache.get(object);
    }

    /**
     * Only WeightedRandomPool values can be inserted through this entry point.
     */
    public static void insert(KeyedCache cache, WeightedRandomPool object) {
        cache.put(object);
    }

    public static Set entries(KeyedCache cache) {
        return cache.entries();
    }
}
