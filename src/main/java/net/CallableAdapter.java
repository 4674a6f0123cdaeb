package net;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

public class CallableAdapter {
    /**
     * The returned callable runs the runnable when called and returns null.
     */
    public static <V> Callable<V> fromRunnable(Runnable runnable) {
        return Executors.callable(runnable, null);
    }
}
