/*
 * These are thin forwarders over CompletableFuture and TaskExecutor.
 */
package net;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/** Static forwarders onto futures and executors. */
public class ExecutorHelper {
    /**
     * The task runs on the given executor, not on the common pool.
     */
    public static <T> CompletableFuture<T> supplyAsync(Supplier<T> task, Executor executor) { return CompletableFuture.supplyAsync(task, executor); }

    /**
     * The future that whenComplete returns is dropped, so no caller sees an exception thrown by
     * the action itself.
     */
    public static <T> void whenComplete(CompletableFuture<T> future, BiConsumer<? super T, ? super Throwable> action) { future.whenComplete(action); }

    public static boolean isTerminated(TaskExecutor executor) { return executor.isShutdown(); }

    public static void submitTask(TaskExecutor executor, Runnable task) { executor.submit(task); }
}
