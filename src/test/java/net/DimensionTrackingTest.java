package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/**
 * PlayClientboundHandler keeps, per connection, the dimension the player is in (its ModeComponent,
 * made by registerListeners): the join game packet sets it, the respawn packet
 * (RegisterMapEntityHandler) moves it; both packets pass unchanged.
 */
class DimensionTrackingTest {
    private static void send(PlayClientboundHandler protocol, Context2 connection, PacketType type, ByteBuf in) throws Exception {
        String sent = io.netty.buffer.ByteBufUtil.hexDump(in);
        Packet3 packet = new Packet3(type.ordinal(), in, connection);
        protocol.transform(Registry4.Direction.CLIENTBOUND, Registry4.PLAY, packet);
        ByteBuf out = Unpooled.buffer();
        packet.writeToBuffer(out);
        assertEquals(type.ordinal(), PacketField.readVarInt(out));
        assertEquals(sent, io.netty.buffer.ByteBufUtil.hexDump(out));
    }

    private static ByteBuf respawn(int dimension) {
        ByteBuf in = Unpooled.buffer();
        in.writeInt(dimension);
        in.writeByte(2);
        return in;
    }

    @Test
    void joinAndRespawnSetTheConnectionsDimension() throws Exception {
        PlayClientboundHandler protocol = new PlayClientboundHandler();
        protocol.initialize();
        Context2 connection = new Context2();
        protocol.registerListeners(connection);
        ModeComponent dimension = connection.get(ModeComponent.class);

        ByteBuf join = Unpooled.buffer();
        join.writeInt(42);
        join.writeByte(1);
        join.writeInt(1);
        join.writeByte(3);
        send(protocol, connection, PacketType.JOIN_GAME, join);
        assertSame(SectionType.END, dimension.getType());

        send(protocol, connection, PacketType.RESPAWN, respawn(-1));
        assertSame(SectionType.NETHER, dimension.getType());

        // listeners registered again keep the connection's component and what it holds
        protocol.registerListeners(connection);
        assertSame(dimension, connection.get(ModeComponent.class));
        send(protocol, connection, PacketType.RESPAWN, respawn(0));
        assertSame(SectionType.NORMAL, dimension.getType());
    }
}
