/*
 * Builds a login-state connection with a StatusLoginHandler in its pipeline and feeds a
 * clientbound packet with id 2, holding an id string and a name, through it. The rewritten bytes
 * are read back as packet id, UUID as an int array, then the unchanged name.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.UUID;
import org.junit.jupiter.api.Test;

/** The login success rewrite: the player id the server sends as text leaves as a UUID; text that is no id stops the packet. */
class LoginSuccessRewriteTest {
    private static ByteBuf rewrite(String id) throws Exception {
        StatusLoginHandler protocol = new StatusLoginHandler();
        protocol.initialize();
        Context2 connection = new Context2();
        connection.getPipeline().add(protocol);
        // apply is given this state, so the packet is handled as a login-state packet rather than
        // a play one.
        connection.setState(Registry4.State.LOGIN);
        ByteBuf in = Unpooled.buffer();
        PacketField.writeString(in, id);
        PacketField.writeString(in, "player");
        Packet3 packet = new Packet3(2, in, connection);
        packet.apply(Registry4.Direction.CLIENTBOUND, connection.getState(), 0, connection.getPipeline(), true);
        ByteBuf out = Unpooled.buffer();
        packet.writeToBuffer(out);
        // The varint packet id is consumed here, so callers read the buffer from the UUID onward.
        assertEquals(2, PacketField.readVarInt(out));
        return out;
    }

    @Test
    void dashedAndUndashedIdsLeaveAsTheSameUuid() throws Exception {
        // Both texts, the dashed form and the same 32 hex digits with the dashes stripped, must
        // come out as this one UUID.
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
        // The IllegalArgumentException has to escape rewrite instead of a packet coming back.
        assertThrows(IllegalArgumentException.class, () -> rewrite("not-an-id"));
    }
}
