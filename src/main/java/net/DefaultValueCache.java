/*
 * Makes KeyValueCache lookups return a fixed default instead of null.
 */
package net;

public class DefaultValueCache<K, V> extends KeyValueCache<K, V> {
    private final V defaultValue;

    public DefaultValueCache(V defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public V get(K k) {
        Object ret = super.get(k);
        // A stored null also yields the default, because null and absent look the same here.
        return ret == null ? defaultValue : (V) ret;
    }
}
