package net;

import java.util.Queue;
import java.util.concurrent.FutureTask;

public class TaskQueues {
    public static boolean isQueueEmpty(Queue<FutureTask<?>> queue) {
        return queue.isEmpty();
    }

    public static FutureTask<?> dequeue(Queue<FutureTask<?>> queue) {
        return queue.poll();
    }

    public static void enqueue(Queue<FutureTask<?>> queue, FutureTask<?> task) {
        queue.add(task);
    }
}
