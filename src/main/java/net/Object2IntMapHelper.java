/*
 * Thin calls on a raw fastutil Object2IntMap through its primitive int API.
 */
package net;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

public class Object2IntMapHelper {
    /**
     * A missing key yields the map's default return value, which is 0 unless it was changed
     * through setDefaultReturnValue.
     */
    public static int getInt(Object2IntMap map, Object key) {
        return map.getInt(key);
    }

    public static void setDefaultReturnValue(Object2IntMap map, int value) {
        map.defaultReturnValue(value);
    }

    /**
     * Returns the previous value, or the default return value when the key was absent.
     */
    public static int putInt(Object2IntMap map, Object key, int value) {
        return map.put(key, value);
    }
}
