package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The three-argument tryAddGoal hands its flag on: with it cleared, the packet passes the
 * connection's pipeline (whose one protocol turns id 5 into 9) before it is sent.
 */
class TryAddGoalFlagTest {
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

    private static int lastId(StandInMoveTest.Recording connection) {
        return connection.sent.get(connection.sent.size() - 1).getByte(0);
    }

    @Test
    void aClearedFlagSendsThroughThePipeline() {
        StandInMoveTest.Recording connection = new StandInMoveTest.Recording();
        connection.getPipeline().add(new Renaming());

        assertTrue(AiHelper.tryAddGoal(new Packet3(5, null, connection), Elsewhere.class, false));
        assertEquals(9, lastId(connection));

        assertTrue(AiHelper.tryAddGoal(new Packet3(5, null, connection), Elsewhere.class, true));
        assertEquals(5, lastId(connection));
    }
}
