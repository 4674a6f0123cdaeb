/*
 * Static forwarders onto java.util.Map, so callers can reach these map operations through one
 * class.
 */
package net;

import java.util.Map;
import java.util.Set;

/**
 * Static forwarders to Map.
 */
public class MapAccess {
    public static <K, V> V get(Map<K, V> map, Object key) { return map.get(key); }
    public static <K, V> void put(Map<K, V> map, K key, V value) { map.put(key, value); }
    public static boolean containsKey(Map<?, ?> map, Object key) { return map.containsKey(key); }
    public static int size(Map<?, ?> map) { return map.size(); }
    /**
     * Returns the map's live key view, not a copy.
     */
    public static <K> Set<K> keySet(Map<K, ?> map) { return map.keySet(); }
}
