/*
 * Counts the raw packets a TrackedEntity sends through a connection whose sendRawPacket only
 * counts and releases each buffer. It checks that a change of either angle costs the same two
 * packets, and that the same yaw and pitch again sends none.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.ByteBuf;
import org.junit.jupiter.api.Test;

/** A stand-in entity sends its new look whenever yaw or pitch changes, and nothing when both stay. */
class TrackedEntityRotationTest {
    static final class Counting extends Context2 {
        int sent;

        @Override
        public void sendRawPacket(ByteBuf packet, boolean currentThread) {
            ++this.sent;
            packet.release();
        }
    }

    @Test
    void aTurnOfEitherAngleIsSentAndNoTurnIsNot() {
        Counting connection = new Counting();
        TrackedEntity entity = new TrackedEntity(7, connection);
        // Whatever the constructor sends is kept as a baseline, so only packets caused by rotation
        // are counted.
        int spawned = connection.sent;

        entity.setRotation(0.0F, 30.0F);
        int perUpdate = connection.sent - spawned;
        assertEquals(2, perUpdate);

        entity.setRotation(0.0F, 30.0F);
        assertEquals(spawned + perUpdate, connection.sent);

        entity.setRotation(90.0F, 30.0F);
        assertEquals(spawned + 2 * perUpdate, connection.sent);
    }
}
