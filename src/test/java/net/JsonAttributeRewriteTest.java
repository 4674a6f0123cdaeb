package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/**
 * The rewriter of a mode and a text (JsonAttributeActionList) reads its mode back as the int it
 * mapped, and keeps the text of modes 0 to 2 in the packet.
 */
class JsonAttributeRewriteTest {
    @Test
    void theModeIsReadAsTheMappedInt() throws Exception {
        ByteBuf in = Unpooled.buffer();
        in.writeInt(5);
        Packet3 packet = new Packet3(0, in, new Context2());

        new JsonAttributeActionList(null).run(packet);

        assertEquals(5, (int) packet.get(DataKey.INT, 0));
    }

    @Test
    void theTextStaysInThePacket() throws Exception {
        ByteBuf in = Unpooled.buffer();
        in.writeInt(1);
        PacketField.writeString(in, "\"hi\"");
        Packet3 packet = new Packet3(0, in, new Context2());

        new JsonAttributeActionList(null).run(packet);

        assertEquals("hi", packet.get(DataKey.COMPONENT, 0).getAsString());
    }
}
