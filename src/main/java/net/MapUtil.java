/*
 * Static forwarders over typed int-keyed fastutil maps and untyped raw maps, for callers that need
 * either kind through one class.
 */
package net;

import java.util.Map;
import java.util.Set;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

public class MapUtil {
    /**
     * When the key is absent, fastutil returns the map's default return value, which is null
     * unless it was changed.
     */
    public static <V> V get(Int2ObjectMap<V> map, int key) {
        return map.get(key);
    }

    public static <V> void put(Int2ObjectMap<V> map, int key, V value) {
        map.put(key, value);
    }

    /**
     * Entries come from int2ObjectEntrySet, so their keys can be read as int without boxing.
     */
    public static <V> Set<Int2ObjectMap.Entry<V>> entrySet(Int2ObjectMap<V> map) {
        return map.int2ObjectEntrySet();
    }

    public static Object get(Map map, Object key) {
        return map.get(key);
    }

    /**
     * A key mapped to null yields null, not fallback.
     */
    public static Object getOrDefault(Map map, Object key, Object fallback) {
        return map.getOrDefault(key, fallback);
    }

    /**
     * The removed value is dropped, and an absent key leaves the map unchanged.
     */
    public static void remove(Map map, Object key) {
        map.remove(key);
    }

    public static boolean isEmpty(Map map) {
        return map.isEmpty();
    }
}
