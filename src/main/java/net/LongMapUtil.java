/*
 * Static forwarders onto a LongHashMap, whose long keys are boxed into its HashMap.
 */
package net;

/**
 * Static pass-throughs to the long-keyed maps.
 */
public class LongMapUtil {
	public static boolean containsKey(LongHashMap<?> map, long key) { return map.containsKey(key); }
	public static <V> V get(LongHashMap<V> map, long key) { return map.get(key); }
	public static <V> void put(LongHashMap<V> map, long key, V value) { map.put(key, value); }
	/**
	 * The value that LongHashMap.remove returns is dropped.
	 */
	public static void remove(LongHashMap<?> map, long key) { map.remove(key); }
}
