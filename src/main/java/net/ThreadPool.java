package net;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The threads the screens do their background work on (downloads and the like). */
public class ThreadPool {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "Screen worker");
        thread.setDaemon(true);
        return thread;
    });

    public static Executor getExecutor() { return EXECUTOR; }
}
