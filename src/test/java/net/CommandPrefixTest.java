package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/**
 * The rewriter of an id and a text (ListenerHandler) passes the text through PathPrefixer, which
 * puts a "/" before a text that has none and leaves one that starts with it.
 */
class CommandPrefixTest {
    private static String rewrite(String text) throws Exception {
        ByteBuf in = Unpooled.buffer();
        PacketField.writeVarInt(in, 3);
        PacketField.writeString(in, text);
        Packet3 packet = new Packet3(0, in, new Context2());
        new ListenerHandler(null).run(packet);
        return packet.get(WireTypes.STRING, 0);
    }

    @Test
    void aTextWithoutTheSlashGetsOne() throws Exception {
        assertEquals("/help", rewrite("help"));
        assertEquals("/help", rewrite("/help"));
    }
}
