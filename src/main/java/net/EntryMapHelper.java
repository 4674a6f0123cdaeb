/*
 * Static helpers forwarding containsKey and put to the given HashMap.
 */
package net;

import java.util.HashMap;

public class EntryMapHelper {
    public static <K, V> boolean containsKey(HashMap<K, V> map, Object key) { return map.containsKey(key); }
    public static <K, V> void put(HashMap<K, V> map, K key, V value) { map.put(key, value); }
}
