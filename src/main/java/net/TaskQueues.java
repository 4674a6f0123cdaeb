/*
 * Static forwarders onto a java.util.Queue, raw-typed except dequeue.
 */
package net;

import java.util.Queue;

public class TaskQueues {
    public static boolean isQueueEmpty(Queue queue) {
        return queue.isEmpty();
    }

    /**
     * Returns null when the queue is empty, unlike removeHead.
     */
    public static <T> T dequeue(Queue<T> queue) {
        return queue.poll();
    }

    public static boolean enqueue(Queue queue, Object obj) {
        return queue.add(obj);
    }

    public static int queueSize(Queue queue) {
        return queue.size();
    }

    /**
     * Throws NoSuchElementException on an empty queue instead of returning null.
     */
    public static Object removeHead(Queue queue) {
        return queue.remove();
    }

    public static void clearQueue(Queue queue) {
        queue.clear();
    }
}
