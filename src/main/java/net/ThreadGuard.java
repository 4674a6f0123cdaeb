/*
 * Holds a Logger2 array and a registry object in static fields with no locking; each setter
 * replaces its value, and both are null until set.
 */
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

    public static void setCurrent(Logger2[] current) {
        ThreadGuard.current = current;
    }

    public static Object getRegistry() {
        return registry;
    }

    public static void setRegistry(Object registry) {
        ThreadGuard.registry = registry;
    }
}
