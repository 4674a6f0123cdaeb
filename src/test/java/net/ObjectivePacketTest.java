/*
 * Round-trips the objective packet through a Netty heap buffer. Each case builds a ScoreObjective
 * with the dummy criteria and a fixed display name on a new scoreboard. It writes a packet for
 * that objective with an action number, then reads a fresh packet from the same bytes.
 * ObjectiveFields reads the received packet's fields for the assertions.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/** The objective packet (ConnectionInfoPacket): adding (0) and changing (2) carry the display name and how scores draw; removing (1) only the name. */
class ObjectivePacketTest {
    private static ScoreObjective objective(String name) {
        ScoreObjective objective = new ScoreObjective(new Scoreboard(), name, ScoreCriteria.dummy);
        objective.setDisplayName("Alpha Board");
        return objective;
    }

    private static ConnectionInfoPacket received(ConnectionInfoPacket sent, PacketBuffer buffer) throws Exception {
        sent.write(buffer);
        ConnectionInfoPacket received = new ConnectionInfoPacket();
        received.read(buffer);
        // Every written byte must be consumed, so a write and read that disagree on any field fail
        // here.
        assertEquals(0, buffer.readableBytes());
        return received;
    }

    @Test
    void addAndChangeCarryTheDisplayButRemoveOnlyTheName() throws Exception {
        // Actions 0 and 2 must encode identically, so both go through the same checks.
        for (int action : new int[] {0, 2}) {
            ConnectionInfoPacket received = received(new ConnectionInfoPacket(objective("alpha"), action), new PacketBuffer(Unpooled.buffer()));
            assertEquals(action, ObjectiveFields.getAction(received));
            assertEquals("alpha", ObjectiveFields.getName(received));
            assertEquals("Alpha Board", ObjectiveFields.getDisplayName(received));
            assertEquals(ScoreRenderType.INTEGER, ObjectiveFields.getRenderType(received));
        }

        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        ConnectionInfoPacket removed = received(new ConnectionInfoPacket(objective("alpha"), 1), buffer);
        assertEquals("alpha", ObjectiveFields.getName(removed));
        // With action 1 neither the display name nor the render type travels, so both stay null on
        // the received packet.
        assertNull(ObjectiveFields.getDisplayName(removed));
        assertNull(ObjectiveFields.getRenderType(removed));
    }

    /** An objective name over 16 characters goes out but is refused when read. */
    @Test
    void nameOverSixteenCharactersIsRefusedOnRead() throws Exception {
        // Exactly 16 characters is the longest name that still reads back.
        assertEquals("a".repeat(16), ObjectiveFields.getName(received(new ConnectionInfoPacket(objective("a".repeat(16)), 1), new PacketBuffer(Unpooled.buffer()))));
        PacketBuffer tooLong = new PacketBuffer(Unpooled.buffer());
        // Writing the 17-character name raises nothing; only the read below fails.
        new ConnectionInfoPacket(objective("a".repeat(17)), 1).write(tooLong);
        assertThrows(IllegalStateException.class, () -> new ConnectionInfoPacket().read(tooLong));
    }
}
