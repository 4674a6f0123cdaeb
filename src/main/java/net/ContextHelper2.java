/*
 * Static one-line wrappers that forward sends and store and session lookups to a Context, and
 * handler registration to a Registry4, plus a static Logger3 array held in cache.
 */
package net;

public class ContextHelper2 {
    private static Logger3[] cache;

    static {
        if (getCache() != null) setCache(new Logger3[4]);
    }

    public static void sendWithEnumLike(Context ctx, EnumLike p, Logger3 dim) { ctx.send(p, dim); }
    public static void sendWithKey2(Context ctx, Key2 p, Logger3 dim) { ctx.send(p, dim); }
    public static DataStore getStore(Context ctx) { return ctx.getStore(); }
    public static WindowPacketRewriter getSession(Context ctx) { return ctx.getSession(); }
    public static void register(Registry4 registry, Object type, Logger2 handler) { registry.registerHandler(type, handler); }
    /**
     * Replaces the array for every caller; getCache hands back this same reference.
     */
    public static void setCache(Logger3[] cache) { ContextHelper2.cache = cache; }
    public static Logger3[] getCache() { return cache; }
}
