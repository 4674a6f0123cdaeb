/*
 * Static wrappers that create a TaskQueue, add a ReadyCheck to it, and call its await, which may
 * throw InterruptedException.
 */
package net;

public class TaskQueueHelper
{
    public static TaskQueue createQueue() {
        return TaskQueue.create();
    }

    public static void enqueue(TaskQueue queue, ReadyCheck check) {
        queue.add(check);
    }

    public static void waitForTasks(TaskQueue queue) throws InterruptedException {
        queue.await();
    }
}
