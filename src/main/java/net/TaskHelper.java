/*
 * Static pass-throughs: getAt and tick forward to a TaskQueue, and addTask calls set(priority,
 * goal) on an Inventory3.
 */
package net;

public class TaskHelper {

    public static CompactKey getAt(TaskQueue taskQueue, int index, int defaultValue) {
        return taskQueue.getAt(index, defaultValue);
    }

    public static void tick(TaskQueue taskQueue) {
        taskQueue.tick();
    }

    public static void addTask(Inventory3 tasks, int priority, Goal goal) {
        tasks.set(priority, goal);
    }
}
