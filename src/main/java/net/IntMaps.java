/*
 * Static forwarders onto fastutil int maps.
 */
package net;

import it.unimi.dsi.fastutil.ints.Int2IntMap;

public class IntMaps {
    /**
     * Sets what a plain get returns for an absent key.
     */
    public static void defaultReturn(Int2IntMap map, int value) {
        map.defaultReturnValue(value);
    }
    /**
     * Returns defaultValue for an absent key, regardless of the map's default return value.
     */
    public static int get(Int2IntMap map, int key, int defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }
    public static void put(Int2IntMap map, int key, int value) {
        map.put(key, value);
    }
}
