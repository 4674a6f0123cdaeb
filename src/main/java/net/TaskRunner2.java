/*
 * Runs the given Runnable at once on the calling thread; any exception propagates to the caller.
 */
package net;

public class TaskRunner2 {
    public static void runTask(Runnable task) {
        task.run();
    }
}
