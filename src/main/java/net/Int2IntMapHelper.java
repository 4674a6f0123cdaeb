/*
 * Static pass-throughs to an IntIntMap for get, put, copy, containsKey and defaultReturnValue.
 * Each forwards its arguments unchanged and returns the map's own result.
 */
package net;

@SuppressWarnings("unused")
public class Int2IntMapHelper {

    public static int getValue(final IntIntMap map, final int key) {
        return map.get(key);
    }

    public static int putValue(final IntIntMap map, final int key, final int value) {
        return map.put(key, value);
    }

    public static IntIntMap copyOf(final IntIntMap map) {
        return map.copy();
    }

    public static boolean hasKey(final IntIntMap map, final int key) {
        return map.containsKey(key);
    }

    public static void setDefaultReturnValue(final IntIntMap map, final int value) {
        map.defaultReturnValue(value);
    }
}
