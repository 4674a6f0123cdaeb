package net;

/**
 * Static flags the guarded classes read before they act.
 */
public class ThreadGuard {
    private static Logger2[] current;
    private static Object registry;

    public static Logger2[] current() {
        return current;
    }

    public static Object getRegistry() {
        return registry;
    }
}
