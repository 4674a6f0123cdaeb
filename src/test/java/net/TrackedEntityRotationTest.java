package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.ByteBuf;
import org.junit.jupiter.api.Test;

/** A stand-in entity sends its new look whenever yaw or pitch changes, and nothing when both stay. */
class TrackedEntityRotationTest {
    static final class Counting extends Context2 {
        int sent;
        ByteBuf look;

        @Override
        public void sendRawPacket(ByteBuf packet, boolean currentThread) {
            ++this.sent;
            if (packet.getByte(packet.readerIndex()) == 24) {
                this.look = packet.copy();
            }
            packet.release();
        }
    }

    @Test
    void aTurnOfEitherAngleIsSentAndNoTurnIsNot() {
        Counting connection = new Counting();
        TrackedEntity entity = new TrackedEntity(7, connection);
        int spawned = connection.sent;

        entity.setRotation(0.0F, 30.0F);
        int perUpdate = connection.sent - spawned;
        assertEquals(2, perUpdate);

        entity.setRotation(0.0F, 30.0F);
        assertEquals(spawned + perUpdate, connection.sent);

        entity.setRotation(90.0F, 30.0F);
        assertEquals(spawned + 2 * perUpdate, connection.sent);
        // packet 24: id, x, y, z, then the angles in 256ths of a turn (cut toward zero) and on-ground
        ByteBuf look = connection.look;
        assertEquals(24, look.readByte());
        assertEquals(7, look.readByte());
        look.skipBytes(12);
        assertEquals(64, look.readByte());
        assertEquals(21, look.readByte());
        assertTrue(look.readBoolean());
        // a negative angle is cut toward zero as well: -30 degrees is -21.33 256ths
        entity.setRotation(90.0F, -30.0F);
        assertEquals(-21, connection.look.getByte(15));
    }
}
