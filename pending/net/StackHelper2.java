/*
 * Forwards apply and flush calls to a StackBuffer, and holds a static Logger2 array reachable
 * through getCache and setCache.
 */
package net;

public class StackHelper2 {

    public static Slot3 applyStack(StackBuffer layout, Slot3 stack) {
        return layout.apply(stack);
    }

    public static void flushStack(StackBuffer self) {
        self.flush();
    }

    private static Logger2[] cache;

    static {
        // At class load this fills the field with an empty four-slot array, so getCache returns
        // non-null until setCache stores something else.
        if (getCache() == null) {
            setCache(new Logger2[4]);
        }
    }

    public static void setCache(Logger2[] cache) {
        StackHelper2.cache = cache;
    }
    public static Logger2[] getCache() {
        return cache;
    }
}
