/*
 * register fills three indexes at once: a key-to-value BiMap, a value-to-id identity map and an
 * id-indexed list, and it remembers the value whose key equals the default key. Lookups by key or
 * id fall back to that value, getKey falls back to the default key and getId to -1, and validate
 * fails while no default value is set.
 */
package net;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A registry: every value has a key and a number. Looking up an unknown key or number gives the
 * value registered under the default key.
 */
public class ValueTrackingBiMap<K, V> implements Iterable<V> {
	private final K defaultKey;
	private final BiMap<K, V> byKey = HashBiMap.create();
	/**
	 * Keyed by identity, so getId finds only the very instance registered; an equal but different
	 * object gives -1.
	 */
	private final Map<V, Integer> ids = new IdentityHashMap<V, Integer>();
	private final List<V> byId = new ArrayList<V>();
	private V defaultValue;

	public ValueTrackingBiMap(K defaultKey) {
		this.defaultKey = defaultKey;
	}

	public void register(int id, K key, V value) {
		// HashBiMap.put throws IllegalArgumentException when the value is already bound to another
		// key, and it does so before ids or byId are touched.
		this.byKey.put(key, value);
		this.ids.put(value, id);
		// Pads with nulls up to id, so ids may be sparse; an unfilled slot reads as null, and
		// getById turns that into the default value.
		while (this.byId.size() <= id) {
			this.byId.add(null);
		}
		this.byId.set(id, value);
		if (this.defaultKey.equals(key)) {
			this.defaultValue = value;
		}
	}

	/**
	 * Throws when nothing was registered under the default key.
	 */
	public void validate() {
		if (this.defaultValue == null) {
			throw new IllegalStateException("Nothing registered under the default key " + this.defaultKey);
		}
	}

	public V getByKey(K key) {
		V value = this.byKey.get(key);
		return value == null ? this.defaultValue : value;
	}

	public V getById(int id) {
		// Negative ids, ids past the end and unfilled gaps all fall back to the default value.
		V value = id >= 0 && id < this.byId.size() ? this.byId.get(id) : null;
		return value == null ? this.defaultValue : value;
	}

	public boolean containsKey(K key) {
		return this.byKey.containsKey(key);
	}

	public K getKey(V value) {
		// Asks the inverse view; a value that was never registered gives the default key.
		K key = this.byKey.inverse().get(value);
		return key == null ? this.defaultKey : key;
	}

	public int getId(V value) {
		Integer id = this.ids.get(value);
		return id == null ? -1 : id;
	}

	public Set<K> getKeys() {
		return this.byKey.keySet();
	}

	@Override
	public Iterator<V> iterator() {
		// Iterates in the BiMap's own order, not by id.
		return this.byKey.values().iterator();
	}
}
