/*
 * Static pass-throughs that forward to a CacheHolder's getCache, invalidate and getRegistry,
 * returning the holder's raw ConcurrentHashMap instances as they are.
 */
package net;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Static accessors for {@link net.braremex.CacheHolder} members.
 */
public class CacheAccessor
{
	public static ConcurrentHashMap getCache(final net.braremex.CacheHolder cache) {
		return cache.getCache();
	}

	public static void invalidateKey(final net.braremex.CacheHolder cache, final String key) {
		cache.invalidate(key);
	}

	public static ConcurrentHashMap getRegistry(final net.braremex.CacheHolder cache) {
		return cache.getRegistry();
	}
}
