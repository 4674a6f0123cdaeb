/*
 * Static pass-throughs over Guava's CacheBuilder: callers get a builder from newCacheBuilder,
 * configure it by passing it back through expireAfterAccess, weakKeys and maximumSize, then finish
 * with buildCache or buildLoadingCache. A separate static string array is held with a plain getter
 * and setter.
 */
package net;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.concurrent.TimeUnit;

public class CacheFactory {
    private static String[] strings;

    public static CacheBuilder newCacheBuilder() {
        return CacheBuilder.newBuilder();
    }

    /**
     * The returned cache computes any missing value with the given loader.
     */
    public static LoadingCache buildLoadingCache(CacheBuilder builder, CacheLoader loader) {
        return builder.build(loader);
    }

    /**
     * Guava returns the builder it was called on, so the result can be passed straight to the next
     * step.
     */
    public static CacheBuilder expireAfterAccess(CacheBuilder builder, long duration, TimeUnit unit) {
        return builder.expireAfterAccess(duration, unit);
    }

    public static Cache buildCache(CacheBuilder builder) {
        return builder.build();
    }

    public static CacheBuilder weakKeys(CacheBuilder builder) {
        return builder.weakKeys();
    }

    public static CacheBuilder maximumSize(CacheBuilder builder, long size) {
        return builder.maximumSize(size);
    }

    static {
        if (getStrings() != null) {
            setStrings(new String[5]);
        }
    }

    public static void setStrings(String[] strings) {
        CacheFactory.strings = strings;
    }

    public static String[] getStrings() {
        return strings;
    }
}
