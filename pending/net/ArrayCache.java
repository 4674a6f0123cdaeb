package net;

/**
 * Wrapper utility for {@link TrailRenderer} that also holds a cache array.
 */
public class ArrayCache {
    private static Logger2[] cache;

    /**
     * Replaces an already present cache with a fresh one.
     */
    static {
        if (getCache() != null) {
            setCache(new Logger2[4]);
        }
    }

    /**
     * Wraps {@code TrailRenderer.setScale}.
     *
     * @param logger renderer to call.
     * @param area   scale to pass on.
     */
    public static void setScale(TrailRenderer logger, float area) {logger.setScale(area);}

    /**
     * Wraps {@code TrailRenderer.reset}.
     *
     * @param logger renderer to call.
     */
    public static void reset(TrailRenderer logger) {logger.reset();}

    /**
     * Wraps {@code TrailRenderer.setAnchor}.
     *
     * @param logger   renderer to call.
     * @param callback value to pass on.
     */
    public static void setAnchor(TrailRenderer logger, Config2 callback) {logger.setAnchor(callback);}

    /**
     * Wraps {@code TrailRenderer.applyTint}.
     *
     * @param logger   renderer to call.
     * @param callback value to pass on.
     */
    public static void applyTint(TrailRenderer logger, Config2 callback) {logger.applyTint(callback);}

    /**
     * Sets the cache array.
     *
     * @param el new cache.
     */
    public static void setCache(Logger2[] el) {ArrayCache.cache = el;}

    /**
     * Returns the cache array.
     *
     * @return current cache.
     */
    public static Logger2[] getCache() {return cache;}

}
