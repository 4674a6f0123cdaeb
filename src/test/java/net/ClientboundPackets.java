package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

/** Runs a packet sent to the client through a protocol's rewriters, as the translation layer does. */
final class ClientboundPackets {
    private ClientboundPackets() {
    }

    /** What leaves, past its id, which must be the id it came with. */
    static ByteBuf pass(Registry4<?, ?, ?, ?> protocol, Context2 connection, int id, ByteBuf in) throws Exception {
        Packet3 packet = new Packet3(id, in, connection);
        protocol.transform(Registry4.Direction.CLIENTBOUND, Registry4.PLAY, packet);
        ByteBuf out = Unpooled.buffer();
        packet.writeToBuffer(out);
        assertEquals(id, PacketField.readVarInt(out));
        return out;
    }

    /** The packet must leave as it came. */
    static void passUnchanged(Registry4<?, ?, ?, ?> protocol, Context2 connection, int id, ByteBuf in) throws Exception {
        String sent = ByteBufUtil.hexDump(in);
        assertEquals(sent, ByteBufUtil.hexDump(pass(protocol, connection, id, in)));
    }
}
