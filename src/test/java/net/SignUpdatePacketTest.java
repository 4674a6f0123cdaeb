/*
 * Builds an entity with a position and one line of sign text, asks PlayerHelper.getUpdatePacket
 * for its packet, and checks that it is an UpdateSignPacket.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** What ChunkDeltaTracker sends the players near a sign when it changes (PlayerHelper.getUpdatePacket). */
class SignUpdatePacketTest {
    @Test
    void aSignSendsItsPositionAndLines() {
        EntityHandle sign = new EntityHandle();
        GridPosition pos = new GridPosition(3, 64, -7);
        sign.setPos(pos);
        ChatComponent line = new TextComponent("hello");
        sign.signText[1] = line;

        UpdateSignPacket packet = assertInstanceOf(UpdateSignPacket.class, PlayerHelper.getUpdatePacket(sign));
        // assertSame checks identity, so the packet must hold the entity's own position and line
        // objects.
        assertSame(pos, UpdateSignFields.getPos(packet));
        assertSame(line, UpdateSignFields.getLines(packet)[1]);
    }
}
