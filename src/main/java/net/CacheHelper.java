/*
 * Static pass-throughs to a Guava LoadingCache: getUnchecked throws unchecked exceptions on loader
 * failure, while getValue declares ExecutionException.
 */
package net;

import com.google.common.cache.LoadingCache;

import java.util.concurrent.ExecutionException;

public class CacheHelper {

    public static <K, V> V getUnchecked(LoadingCache<K, V> cache, K key) {
        return cache.getUnchecked(key);
    }

    public static Object getValue(LoadingCache cache, Object key) throws ExecutionException {
        return cache.get(key);
    }
}
