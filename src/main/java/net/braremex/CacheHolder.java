/*
 * Holds two concurrent string-keyed maps that are handed to callers directly, who read and fill
 * them; invalidate drops one key from the cache map only and leaves the registry untouched.
 */
package net.braremex;

import java.util.concurrent.ConcurrentHashMap;

/** Cached values by key, and the registry they were made from. */
public class CacheHolder {
    private final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Object> registry = new ConcurrentHashMap<>();

    public ConcurrentHashMap<String, Object> getCache() {
        return this.cache;
    }

    public ConcurrentHashMap<String, Object> getRegistry() {
        return this.registry;
    }

    public void invalidate(String key) {
        this.cache.remove(key);
    }
}
