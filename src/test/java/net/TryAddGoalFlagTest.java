package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.ByteBuf;
import org.junit.jupiter.api.Test;

/**
 * The three-argument tryAddGoal hands its flag on: with it cleared, the packet passes the
 * connection's pipeline (whose one protocol turns id 5 into 9) before it is sent.
 */
class TryAddGoalFlagTest {
    static final class Recording extends Context2 {
        int lastId = -1;

        @Override
        public void sendRawPacket(ByteBuf packet, boolean currentThread) {
            this.lastId = packet.getByte(packet.readerIndex());
            packet.release();
        }
    }

    static final class Renaming extends Registry4<Object, Object, Object, Object> {
        Renaming() {
            super(Object.class, Object.class, Object.class, Object.class);
            this.registerClientbound(Registry4.State.HANDSHAKE, 5, 9);
        }
    }

    static final class Elsewhere extends Registry4<Object, Object, Object, Object> {
        Elsewhere() {
            super(Object.class, Object.class, Object.class, Object.class);
        }
    }

    @Test
    void aClearedFlagSendsThroughThePipeline() {
        Recording connection = new Recording();
        connection.getPipeline().add(new Renaming());

        assertTrue(AiHelper.tryAddGoal(new Packet3(5, null, connection), Elsewhere.class, false));
        assertEquals(9, connection.lastId);

        assertTrue(AiHelper.tryAddGoal(new Packet3(5, null, connection), Elsewhere.class, true));
        assertEquals(5, connection.lastId);
    }
}
