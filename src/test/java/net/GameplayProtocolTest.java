package net;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class GameplayProtocolTest {
    /**
     * A join game packet passes the protocol's registered rewriter: the dimension the newer
     * version sends as an int leaves as a byte, the other fields unchanged.
     */
    @Test
    void joinGameDimensionLeavesAsByte() throws Exception {
        GameplayProtocol protocol = new GameplayProtocol();
        protocol.initialize();
        Context2 connection = new Context2();
        connection.getPipeline().add(protocol);
        connection.setState(Registry4.State.PLAY);

        ByteBuf in = Unpooled.buffer();
        in.writeInt(42);
        in.writeByte(1);
        in.writeInt(-1);
        in.writeByte(2);
        in.writeByte(20);
        PacketField.writeString(in, "default");
        in.writeBoolean(false);

        Packet3 packet = new Packet3(ClientboundPacketSet.JOIN_GAME.ordinal(), in, connection);
        packet.apply(Registry4.Direction.CLIENTBOUND, connection.getState(), 0, connection.getPipeline(), true);
        ByteBuf out = Unpooled.buffer();
        packet.writeToBuffer(out);

        assertFalse(packet.isCancelled());
        assertEquals(ClientboundPacketSet.JOIN_GAME.ordinal(), PacketField.readVarInt(out));
        assertEquals(42, out.readInt());
        assertEquals(1, out.readUnsignedByte());
        assertEquals(-1, out.readByte());
        assertEquals(2, out.readUnsignedByte());
        assertEquals(20, out.readUnsignedByte());
        assertEquals("default", PacketField.readString(out));
        assertFalse(out.readBoolean());
        assertEquals(0, out.readableBytes());
    }
}
