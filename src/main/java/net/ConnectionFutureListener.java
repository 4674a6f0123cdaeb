/*
 * Netty listener that, when the watched future completes, passes the owner's connection and the
 * stored chat component to ConnectionUtil2.complete. It does not check whether the future
 * succeeded.
 */
package net;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

class ConnectionFutureListener implements GenericFutureListener<Future<? super Void>> {
    final ChatComponent value;
    final ServerPlayNetHandler owner;

    ConnectionFutureListener(ServerPlayNetHandler owner, ChatComponent value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void operationComplete(Future<? super Void> future) throws Exception {
        ConnectionUtil2.complete(this.owner.connection, this.value);
    }
}
