package net;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Thin wrappers over map entries.
 */
public class EntryUtil { public static <K> K getKey(Map.Entry<K, ?> entry) { return entry.getKey(); } public static <K> K key(Map.Entry<K, ?> entry) { return entry.getKey(); } public static int getKey(Int2ObjectMap.Entry<?> entry) { return entry.getIntKey(); } public static <V> V getValue(Map.Entry<?, V> entry) { return entry.getValue(); } public static <V> V value(Map.Entry<?, V> entry) { return entry.getValue(); } public static <V> V getEntryValue(Map.Entry<?, V> entry) { return entry.getValue(); } public static <E> Iterator<E> getKeys(Set<E> set) { return set.iterator(); }
}
