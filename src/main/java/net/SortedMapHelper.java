/*
 * Raw-typed static wrappers over java.util.TreeMap. entries and keys return live views in
 * ascending key order, and putValue returns the previous value or null. Keys must be mutually
 * comparable, or put, get and containsKey throw ClassCastException.
 */
package net;

import java.util.Set;
import java.util.TreeMap;

public class SortedMapHelper {
    // SortedMap accessors
    public static Set entries(TreeMap map) {
        return map.entrySet();
    }

    public static Object putValue(TreeMap map, Object key, Object value) {
        return map.put(key, value);
    }

    public static Object fetch(TreeMap map, Object key) {
        return map.get(key);
    }

    public static Set keys(TreeMap map) {
        return map.keySet();
    }

    public static boolean containsKey(TreeMap map, Object key) {
        return map.containsKey(key);
    }

    public static void clearAll(TreeMap map) {
        map.clear();
    }
}
