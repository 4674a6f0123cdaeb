package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/**
 * Rewriters that read the guard arrays kept on ArrayUtil2 take their working paths: a list of
 * entries is rewritten entry by entry to its end, and a number at the end of a text is parsed out.
 */
class RewriterGuardTest {
    @Test
    void everyEntryOfTheListIsRewritten() throws Exception {
        ByteBuf in = Unpooled.buffer();
        in.writeInt(5);
        PacketField.writeString(in, "name");
        in.writeBoolean(true);
        in.writeInt(2);
        in.writeByte(0x5A).writeByte(1).writeByte(2);
        in.writeByte(0x3D).writeByte(3).writeByte(4);
        Packet3 packet = new Packet3(0, in, new Context2());

        new ActionListWithCounter(null).run(packet);

        // ints: the leading 5, the count, then the high nibble of each entry
        assertEquals(2, (int) packet.get(DataKey.INT, 1));
        assertEquals(5, (int) packet.get(DataKey.INT, 2));
        assertEquals(3, (int) packet.get(DataKey.INT, 3));
        // bytes: per entry the two kept bytes, then the low nibble
        assertEquals(10, (byte) packet.get(DataKey.BYTE, 2));
        assertEquals(3, (byte) packet.get(DataKey.BYTE, 3));
        assertEquals(13, (byte) packet.get(DataKey.BYTE, 5));
    }

    @Test
    void theNumberAfterTheEighteenthCharacterIsParsed() throws Exception {
        ByteBuf in = Unpooled.buffer();
        PacketField.writeString(in, "first");
        PacketField.writeString(in, "abcdefghijklmnopqr42");
        Packet3 packet = new Packet3(0, in, new Context2());

        new ParseIntActionList(null).run(packet);

        assertTrue(packet.has(DataKey.INT, 0));
        assertEquals(42, (int) packet.get(DataKey.INT, 0));
    }
}
