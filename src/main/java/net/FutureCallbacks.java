/*
 * Registers a callback on a ListenableFuture through Guava's two-argument Futures.addCallback.
 */
package net;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Static forwarders to guava's Futures. */
public class FutureCallbacks {
    /**
     * With no executor given, the callback runs on the thread that completes the future, or at
     * once on the caller's thread when it is already done.
     */
    public static <V> void add(ListenableFuture<V> future, FutureCallback<? super V> callback) {
        Futures.addCallback(future, callback);
    }
}
