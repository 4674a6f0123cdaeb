package net;

import java.util.HashMap;
import java.util.Map;

/**
 * A map from long keys (packed chunk coordinates) to values.
 */
public class LongHashMap<V> {
	private final Map<Long, V> map = new HashMap<Long, V>();

	public boolean containsKey(long key) {
		return this.map.containsKey(key);
	}

	public V get(long key) {
		return this.map.get(key);
	}

	public void put(long key, V value) {
		this.map.put(key, value);
	}

	public V remove(long key) {
		return this.map.remove(key);
	}
}
