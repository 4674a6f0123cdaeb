package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.nio.NioEventLoopGroup;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

/** The network's event-loop groups are made on first use, then the same group is handed out every time. */
class EventLoopGroupSupplierTest {
    @Test
    void groupIsMadeOnceAndRunsOnDaemonThreads() throws Exception {
        NioEventLoopSupplier supplier = new NioEventLoopSupplier();
        NioEventLoopGroup group = supplier.get();
        try {
            assertSame(group, supplier.get());
            // The loop threads must not keep the program alive once the client closes.
            assertTrue(group.submit(() -> Thread.currentThread().isDaemon()).get(10, TimeUnit.SECONDS));
        } finally {
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
        }
    }

    /** A value once made is kept even when it is null: the supplier does not try again on each call. */
    @Test
    void nothingIsMadeAgainAfterTheFirstCall() {
        int[] made = new int[1];
        LazySupplier<Object> supplier = new LazySupplier<Object>() {
            @Override
            protected Object create() {
                ++made[0];
                return null;
            }
        };
        assertEquals(0, made[0]);
        assertNull(supplier.get());
        assertNull(supplier.get());
        assertEquals(1, made[0]);
    }
}
