/*
 * An IllegalArgumentException subtype with the four usual constructors plus a static int array
 * held on the class. The static initializer creates a one-element array when none is set, so
 * getCache returns non-null after loading unless setCache(null) is called.
 */
package net;

public final class ArgumentCacheException extends IllegalArgumentException {
    private static int[] cache;

    public ArgumentCacheException() {
    }

    public ArgumentCacheException(String err) {
        super(err);
    }

    public ArgumentCacheException(String err, Throwable throwable) {
        super(err, throwable);
    }

    public ArgumentCacheException(Throwable throwable) {
        super(throwable);
    }

    public static void setCache(int[] cache) {
        ArgumentCacheException.cache = cache;
    }

    public static int[] getCache() {
        return cache;
    }

    static {
        if (getCache() == null) setCache(new int[1]);
    }
}
