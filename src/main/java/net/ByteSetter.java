/*
 * Each method passes its arguments to a java.util.Map call; only nameFor and hasByte narrow the
 * key type to Byte.
 */
package net;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Static forwarders to the maps the rewriters keep.
 */
public class ByteSetter {
    public static <K, V> void put(Map<K, V> map, K key, V value) { map.put(key, value); }
    public static <K, V> V get(Map<K, V> map, Object key) { return map.get(key); }
    /**
     * The default comes back only when the key has no mapping.
     */
    public static <K, V> V get(Map<K, V> map, K key, V defaultValue) { return map.getOrDefault(key, defaultValue); }
    public static <K, V> V remove(Map<K, V> map, Object key) { return map.remove(key); }
    public static boolean containsKey(Map<?, ?> map, Object key) { return map.containsKey(key); }
    /**
     * The raw Function is cast unchecked, so a wrong value type fails only where the value is
     * later used. A null result leaves the key unmapped.
     */
    @SuppressWarnings("unchecked") public static <K, V> V computeIfAbsent(Map<K, V> map, K key, Function function) { return map.computeIfAbsent(key, (Function<? super K, ? extends V>) function); }
    public static <K, V> Set<Map.Entry<K, V>> entrySet(Map<K, V> map) { return map.entrySet(); }
    /**
     * Boxed Byte keys match by value, so any Byte of the same number finds the entry.
     */
    public static <V> V nameFor(Map<Byte, V> map, Byte key) { return map.get(key); }
    public static boolean hasByte(Map<Byte, ?> map, Byte key) { return map.containsKey(key); }
}
