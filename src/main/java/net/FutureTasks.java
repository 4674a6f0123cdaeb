/*
 * Wraps a Callable in a Guava ListenableFutureTask.
 */
package net;

import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;

public class FutureTasks {
    /**
     * The callable does not run until the task's run method is called, for example by an executor.
     */
    public static <V> ListenableFutureTask<V> createTask(Callable<V> callable) {
        return ListenableFutureTask.create(callable);
    }
}
