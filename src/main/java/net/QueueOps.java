/*
 * Static add and poll over a ConcurrentLinkedQueue; poll returns null on an empty queue, and add
 * returns true and throws NullPointerException on a null value.
 */
package net;

import java.util.concurrent.ConcurrentLinkedQueue;

public class QueueOps {
    public static boolean add(ConcurrentLinkedQueue queue, Object value) {
        return queue.add(value);
    }

    public static Object poll(ConcurrentLinkedQueue queue) {
        return queue.poll();
    }
}
