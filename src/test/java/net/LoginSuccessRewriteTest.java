package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.DecoderException;
import java.util.UUID;
import org.junit.jupiter.api.Test;

/** The login success rewrite: the player id the server sends as text leaves as a UUID; text that is no id stops the packet. */
class LoginSuccessRewriteTest {
    /** The packet as the client's pipeline (ChannelInitHandler) decodes it: through PacketDecoder and the connection's protocols. */
    private static ByteBuf rewrite(String id) throws Exception {
        Context2 connection = new Context2();
        connection.getPipeline().add(new StatusLoginHandler());
        connection.setState(Registry4.State.LOGIN);
        EmbeddedChannel channel = new EmbeddedChannel(new PacketDecoder(connection));
        ByteBuf in = Unpooled.buffer();
        PacketField.writeVarInt(in, 2);
        PacketField.writeString(in, id);
        PacketField.writeString(in, "player");
        try {
            channel.writeInbound(in);
        } catch (DecoderException e) {
            throw (Exception) e.getCause();
        }
        ByteBuf out = channel.readInbound();
        channel.finishAndReleaseAll();
        assertEquals(2, PacketField.readVarInt(out));
        return out;
    }

    @Test
    void dashedAndUndashedIdsLeaveAsTheSameUuid() throws Exception {
        UUID id = new UUID(0x0123456789abcdefL, 0xfedcba9876543210L);
        for (String text : new String[] {id.toString(), id.toString().replace("-", "")}) {
            ByteBuf out = rewrite(text);
            assertEquals(id, DataKey.UUID_INT_ARRAY.read(out));
            assertEquals("player", PacketField.readString(out));
            assertEquals(0, out.readableBytes());
        }
    }

    @Test
    void textThatIsNoIdIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> rewrite("not-an-id"));
    }
}
