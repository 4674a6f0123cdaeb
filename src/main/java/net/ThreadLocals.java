/*
 * Reads and writes the calling thread's own value of a ThreadLocal.
 */
package net;

public class ThreadLocals {
    public static <T> T get(ThreadLocal<T> local) { return local.get(); }
    public static <T> void set(ThreadLocal<T> local, T value) { local.set(value); }
}
