/*
 * Static pass-throughs to java.util.Map on raw types. Several methods are exact duplicates: get
 * and getValue, put and putValue, keys and keySet, and putAll and putAllFrom. A static int array
 * cache is created with one element at class load if none has been set.
 */
package net;

import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public class MapHelper2
{
    private static int[] cache;

    public static boolean containsKey(Map map, Object key)
    {
        return map.containsKey(key);
    }

    public static Object removeKey(Map map, Object key)
    {
        // Returns the value that was removed, or null if the key had no mapping.
        return map.remove(key);
    }

    public static Object putValue(Map map, Object key, Object value)
    {
        // Returns the previous value for the key, or null if there was none.
        return map.put(key, value);
    }

    public static Object getValue(Map map, Object key)
    {
        return map.get(key);
    }

    public static void clearMap(Map map)
    {
        map.clear();
    }

    public static int sizeOf(Map map)
    {
        return map.size();
    }

    public static Set entries(Map map)
    {
        // The returned set is a view backed by the map, so changes through it or to the map are
        // visible in both.
        return map.entrySet();
    }

    public static Set keys(Map map)
    {
        return map.keySet();
    }

    public static void putAll(Map map, Map other)
    {
        map.putAll(other);
    }

    public static void putAllFrom(Map map, Map other)
    {
        map.putAll(other);
    }

    public static Object computeIfAbsent(Map map, Object key, Function mappingFunction)
    {
        // Calls the function only when the key is absent or mapped to null. A null result stores
        // nothing and is returned as null.
        return map.computeIfAbsent(key, mappingFunction);
    }

    public static Object getOrDefault(Map map, Object key, Object defaultValue)
    {
        // The default is returned only when the key has no mapping. The standard implementation
        // returns a stored null as null.
        return map.getOrDefault(key, defaultValue);
    }

    public static void forEachEntry(Map map, BiConsumer action)
    {
        map.forEach(action);
    }

    public static Object computeValue(Map map, Object key, BiFunction remappingFunction)
    {
        // If the remapping function returns null, the entry is removed, or never added if it was
        // absent.
        return map.compute(key, remappingFunction);
    }

    public static boolean isEmpty(Map map)
    {
        return map.isEmpty();
    }

    public static Object putIfAbsent(Map map, Object key, Object value)
    {
        // Returns the existing value and leaves it unchanged when one is present. Otherwise it
        // stores the value and returns null.
        return map.putIfAbsent(key, value);
    }

    public static void replaceAllValues(Map map, BiFunction function)
    {
        // Replaces each value with function(key, value) in iteration order.
        map.replaceAll(function);
    }

    static
    {
        // Ensures getCache returns a one-element array unless setCache has already supplied
        // another.
        if (getCache() == null)
        {
            setCache(new int[1]);
        }
    }

    public static void setCache(int[] cache)
    {
        MapHelper2.cache = cache;
    }

    public static int[] getCache()
    {
        return cache;
    }

    public static Object get(Map map, Object key)
    {
        return map.get(key);
    }

    public static Object put(Map map, Object key, Object value)
    {
        return map.put(key, value);
    }

    public static Set keySet(Map map)
    {
        return map.keySet();
    }
}
