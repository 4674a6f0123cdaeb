package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/**
 * ContainerSlotPacket carries entity id, game mode (with a flag in bit 8 of the same byte),
 * a signed size byte, difficulty, an unsigned level byte, a world type by name and a switch,
 * in that order both ways; a world type the reader does not know comes back as DEFAULT.
 */
class JoinStatePacketTest {
    @Test
    void everyFieldComesBackWithTheFlagSplitFromTheMode() throws Exception {
        ContainerSlotPacket sent = new ContainerSlotPacket(7, Component.CREATIVE, true, -1, Difficulty.HARD, 200, Attribute3.CUSTOMIZED, false);
        // on the wire: the id as an int, mode 2 with the flag, size -1, difficulty 3, level 200
        PacketBuffer wire = new PacketBuffer(Unpooled.buffer());
        sent.write(wire);
        assertEquals("000000070aff03c8", ByteBufUtil.hexDump(wire, 0, 8));
        ContainerSlotPacket read = ClientboundPackets.received(sent, new ContainerSlotPacket());
        assertEquals(7, read.getEntityId());
        assertSame(Component.CREATIVE, read.getKind());
        assertTrue(read.isFlagged());
        assertEquals(-1, read.getSize());
        assertSame(Difficulty.HARD, read.getGroup());
        assertEquals(200, read.getLevel());
        assertSame(Attribute3.CUSTOMIZED, read.getMode());
        assertFalse(read.isEnabled());
    }

    @Test
    void unflaggedModeStaysUnflaggedAndAnUnknownTypeFallsBack() throws Exception {
        ContainerSlotPacket read = ClientboundPackets.received(new ContainerSlotPacket(3, Component.SPECTATOR, false, 0, Difficulty.PEACEFUL, 3, Attribute3.NETHER, true), new ContainerSlotPacket());
        assertSame(Component.SPECTATOR, read.getKind());
        assertFalse(read.isFlagged());
        assertSame(Difficulty.PEACEFUL, read.getGroup());
        assertSame(Attribute3.DEFAULT, read.getMode());
        assertTrue(read.isEnabled());
    }
}
