package net;

import com.google.common.cache.LoadingCache;

import java.util.concurrent.ExecutionException;

public class CacheHelper {

    /**
     * Guava wraps checked loader failures in UncheckedExecutionException here. getValue throws
     * ExecutionException instead.
     */
    public static Object getUnchecked(LoadingCache cache, Object key) {
        return cache.getUnchecked(key);
    }

    public static Object getValue(LoadingCache cache, Object key) throws ExecutionException {
        return cache.get(key);
    }
}
