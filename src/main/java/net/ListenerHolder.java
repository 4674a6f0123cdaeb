/*
 * Pairs a BufferSerializer with a set of Netty future listeners so they can be passed together.
 * Static accessors read both back.
 */
package net;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

class ListenerHolder {
    private final BufferSerializer channel;

    private final GenericFutureListener<? extends Future<? super Void>>[] listeners;

    @SafeVarargs
    public ListenerHolder(BufferSerializer channel, GenericFutureListener<? extends Future<? super Void>>... listeners) {
        this.channel = channel;
        // The varargs array is kept as given, so changes a caller makes to an explicitly passed
        // array will show through getListeners.
        this.listeners = listeners;
    }

    static BufferSerializer getChannel(ListenerHolder holder) {
        return holder.channel;
    }

    static GenericFutureListener[] getListeners(ListenerHolder holder) {
        return holder.listeners;
    }
}
