package net;

import java.util.Iterator;
import java.util.Set;

/**
 * Static pass-throughs to the registries.
 */
public class EnumUtil {
	public static <K, V> void register(ValueTrackingBiMap<K, V> registry, int id, K key, V value) { registry.register(id, key, value); }
	public static void validate(ValueTrackingBiMap<?, ?> registry) { registry.validate(); }
	public static <V> int getId(ValueTrackingBiMap<?, V> registry, V value) { return registry.getId(value); }
	public static <V> V getById(ValueTrackingBiMap<?, V> registry, int id) { return registry.getById(id); }
	public static <K, V> boolean containsKey(ValueTrackingBiMap<K, V> registry, K key) { return registry.containsKey(key); }
	public static <K, V> boolean contains(ValueTrackingBiMap<K, V> registry, K key) { return registry.containsKey(key); }
	public static <K, V> V getByKey(ValueTrackingBiMap<K, V> registry, K key) { return registry.getByKey(key); }
	public static <K, V> V get(ValueTrackingBiMap<K, V> registry, K key) { return registry.getByKey(key); }
	public static <K, V> K getKey(ValueTrackingBiMap<K, V> registry, V value) { return registry.getKey(value); }
	public static <V> Iterator<V> iterator(ValueTrackingBiMap<?, V> registry) { return registry.iterator(); }

	public static <K> Set<K> getKeys(ValueTrackingBiMap<K, ?> registry) { return registry.getKeys(); }
}
