/*
 * Static pass-throughs to a fastutil Int2ObjectMap using raw types. The int-keyed calls use the
 * primitive overloads, and entrySet returns the int-keyed entry set. The class also holds a static
 * Logger2 array.
 */
package net;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.objects.ObjectSet;

import java.util.function.IntFunction;

public class Int2ObjectMapHelper {

    /**
     * Null after class init: the static block only replaces it when it is already non-null, which
     * it is not at that point.
     */
    private static Logger2[] handlers;

    static {
        if (getHandlers() != null) {
            setHandlers(new Logger2[5]);
        }
    }

    public static Object computeOrGet(Int2ObjectMap map, int key, IntFunction mappingFunction) {
        return map.computeIfAbsent(key, mappingFunction);
    }

    public static Object putValue(Int2ObjectMap map, int key, Object value) {
        return map.put(key, value);
    }

    public static Object getValue(Int2ObjectMap map, int key) {
        return map.get(key);
    }

    public static Object getByKey(Int2ObjectMap map, Object key) {
        // The key is an Object, so this goes through the boxed Map.get(Object) overload rather
        // than get(int).
        return map.get(key);
    }

    public static int sizeOf(Int2ObjectMap map) {
        return map.size();
    }

    public static Object getOrDefaultValue(Int2ObjectMap map, int key, Object defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }

    public static boolean containsIntKey(Int2ObjectMap map, int key) {
        return map.containsKey(key);
    }

    public static ObjectSet entrySet(Int2ObjectMap map) {
        return map.int2ObjectEntrySet();
    }

    public static void setHandlers(Logger2[] handlers) {
        Int2ObjectMapHelper.handlers = handlers;
    }

    public static Logger2[] getHandlers() {
        return handlers;
    }

    public static boolean containsKey(Int2ObjectMap map, int key) {
        return map.containsKey(key);
    }

    public static Object get(Int2ObjectMap map, int key) {
        return map.get(key);
    }

    public static Object put(Int2ObjectMap map, int key, Object value) {
        return map.put(key, value);
    }
}
