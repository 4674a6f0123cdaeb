package net;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Future;

/** Waits for a task's result. */
public class FutureWaiter {
    public static Object await(Future<?> future) { return Futures.getUnchecked(future); }
}
