/*
 * Makes an empty ArrayDeque of FutureTasks; it grows as needed and rejects nulls.
 */
package net;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.FutureTask;

public class QueueFactory {
    public static Queue<FutureTask<?>> newQueue() {
        return new ArrayDeque<>();
    }
}
