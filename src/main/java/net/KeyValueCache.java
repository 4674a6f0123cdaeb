/*
 * Generic wrapper over a HashMap: put replaces any earlier value for the key, and get returns null
 * when it is absent.
 */
package net;

import java.util.HashMap;
import java.util.Map;

/** Values kept by key. */
public class KeyValueCache<K, V> {
    private final Map<K, V> values = new HashMap<>();
    public V get(K key) {
        return this.values.get(key);
    }
    public void put(K key, V value) {
        this.values.put(key, value);
    }
}
