package net;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.jupiter.api.Test;

/** A packet sent before the connection's channel is open waits (with its listeners) and goes out once it opens. */
class NetworkSessionQueueTest {
    @Test
    void packetSentBeforeOpenGoesOutWithItsListener() {
        NetworkSession session = new NetworkSession();
        LongPacket ping = new LongPacket(42L);
        AtomicBoolean told = new AtomicBoolean();
        GenericFutureListener<Future<? super Void>> listener = future -> told.set(true);

        session.sendPacket(ping, listener);
        EmbeddedChannel channel = new EmbeddedChannel(session);

        assertSame(ping, channel.readOutbound());
        assertTrue(told.get());
    }
}
