/*
 * Static forwarders over raw java.util.Map and fastutil's Int2ObjectMap, so callers can reach
 * size, lookup, keys and int-keyed puts through one class.
 */
package net;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.Collection;
import java.util.Map;

public class MapOps {
    public static int sizeOf(Map map) {
        return map.size();
    }
    public static Object get(Map map, Object key) {
        return map.get(key);
    }
    public static Collection keys(Map map) {
        return map.keySet();
    }
    /**
     * Int2ObjectMap.put takes a primitive int key, so the key is not boxed.
     */
    public static <V> void putValue(Int2ObjectMap<V> map, int key, V value) {
        map.put(key, value);
    }
}
