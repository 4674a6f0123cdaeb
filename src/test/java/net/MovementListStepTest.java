package net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/**
 * A movement packet's list (here the one carrying only the on-ground flag) ends with the step that
 * advances the connection's tick timer and copies the flag onto it.
 */
class MovementListStepTest {
    @Test
    void theOnGroundFlagReachesTheConnectionsTimer() throws Exception {
        Context2 connection = new Context2();
        TickTimer2 timer = new TickTimer2(connection);
        connection.put(timer);

        ByteBuf in = Unpooled.buffer();
        in.writeBoolean(false);
        new BeeCriteria().run(new Packet3(3, in, connection));

        assertFalse(timer.isRunning());
        assertTrue(timer.getElapsed() > 0L);
    }
}
