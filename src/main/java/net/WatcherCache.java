/*
 * Pairs static pass-throughs to a FlagSet, keyed by an int hash, with a shared int array held in a
 * static field.
 */
package net;

public class WatcherCache {

    private static int[] CACHE;

    public static boolean isFlagSet(FlagSet cache, int hash) {
        return cache.isSet(hash);
    }

    public static void setFlag(FlagSet cache, int hash) {
        cache.set(hash);
    }

    public static void setFlagWith(FlagSet cache, int hash, TreeNode tag) {
        cache.setWith(hash, tag);
    }

    public static void setCache(int[] cache) {
        CACHE = cache;
    }

    public static int[] getCache() {
        return CACHE;
    }

    static {
        // Gives CACHE a four-element array at class initialization unless it is already set;
        // setCache may later replace it, even with null.
        if (CACHE == null) {
          CACHE = new int[4];
        }
    }
}
