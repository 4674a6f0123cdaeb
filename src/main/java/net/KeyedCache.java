/*
 * Keeps WeightedRandomPool objects in a HashMap keyed by each pool's getOwner value. A pool whose
 * owner is already present replaces the earlier one. entries returns the map's live key set, so
 * removing a key from it also removes that pool.
 */
package net;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The known sounds, each under its name. */
public class KeyedCache {
    private final Map<Object, WeightedRandomPool> pools = new HashMap<>();

    public void put(WeightedRandomPool pool) {
        this.pools.put(pool.getOwner(), pool);
    }

    public Object get(Object key) {
        return this.pools.get(key);
    }

    public boolean contains(Object key) {
        return this.pools.containsKey(key);
    }

    public Set entries() {
        return this.pools.keySet();
    }

    public void clear() {
        this.pools.clear();
    }
}
