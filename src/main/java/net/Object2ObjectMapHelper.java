/*
 * Forwards to a fastutil Object2ObjectArrayMap, whose lookups search its entries in order.
 */
package net;

import it.unimi.dsi.fastutil.objects.Object2ObjectArrayMap;

import java.util.function.Function;

public class Object2ObjectMapHelper {
    /**
     * The function runs only when the key has no value, and its result is stored and returned.
     */
    public static <K, V> V computeIfAbsent(Object2ObjectArrayMap<K, V> map, K key, Function<? super K, ? extends V> function) { return map.computeIfAbsent(key, function); }
    public static <K, V> void put(Object2ObjectArrayMap<K, V> map, K key, V value) { map.put(key, value); }
}
