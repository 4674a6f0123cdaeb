package net;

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
}
