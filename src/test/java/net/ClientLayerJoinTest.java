package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.embedded.EmbeddedChannel;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ClientLayerJoinTest {
    /**
     * The client's TCP pipeline (NetworkChannelInitializer) carries the translation layer, both
     * ways on one connection: a handshake written below the packet codec, id first as the layer
     * reads it (PacketWireCodec itself writes class names, having no id table), passes the
     * handshake protocol, whose handler moves the connection to the state the handshake asks for,
     * and the bytes go out framed and unchanged.
     */
    @Test
    void handshakeSentThroughTheClientPipelinePassesTheHandshakeProtocol() {
        NetworkSession session = new NetworkSession();
        EmbeddedChannel channel = new EmbeddedChannel(new NetworkChannelInitializer(s -> null, new NetworkServer("localhost", 1), session));
        World4 connection = channel.pipeline().get(LayerEncoder.class).getConnection();
        assertSame(connection, channel.pipeline().get(PacketDecoder.class).getHandler());
        assertEquals(Registry4.State.HANDSHAKE, connection.getState());

        // id 0, the layer's protocol version, address "x", port, next state 2 (login)
        ByteBuf handshake = Unpooled.buffer();
        handshake.writeByte(0).writeByte(HandshakeProtocol.getProtocolVersion()).writeByte(1).writeByte('x').writeShort(1234).writeByte(2);
        String sent = io.netty.buffer.ByteBufUtil.hexDump(handshake);
        channel.pipeline().context(PacketWireCodec.class).writeAndFlush(handshake);

        assertEquals(Registry4.State.LOGIN, connection.getState());
        ByteBuf frame = Unpooled.buffer();
        for (ByteBuf part; (part = channel.readOutbound()) != null; part.release()) {
            frame.writeBytes(part);
        }
        assertEquals(7, frame.readInt());
        assertEquals(sent, io.netty.buffer.ByteBufUtil.hexDump(frame));
        channel.finishAndReleaseAll();
    }

    /**
     * A packet a layer handler sends to the client (Packet3.send, as the first commit's
     * ChannelInfoCallback does) enters the pipeline where the layer hands packets on, not at the
     * frame decoder, which would take its first bytes for a frame length and hold it.
     */
    @Test
    void packetSentToTheClientLeavesTheLayer() throws Exception {
        EmbeddedChannel channel = new EmbeddedChannel(new NetworkChannelInitializer(s -> null, new NetworkServer("localhost", 1), new NetworkSession()));
        World4 connection = channel.pipeline().get(LayerEncoder.class).getConnection();
        StringBuilder received = new StringBuilder();
        channel.pipeline().addAfter(channel.pipeline().context(PacketDecoder.class).name(), "recorder", new ChannelInboundHandlerAdapter() {
            @Override
            public void channelRead(ChannelHandlerContext context, Object message) {
                received.append(ByteBufUtil.hexDump((ByteBuf) message));
            }
        });

        Packet3 packet = new Packet3(5, null, connection);
        packet.write(DataKey.INT, 7);
        packet.send(HandshakeProtocol.class);

        assertEquals("0500000007", received.toString());
        channel.finishAndReleaseAll();
    }

    /**
     * The TCP pipeline hands the connection the listener its owner makes (GameClient.connect gives
     * a ClientLoginHandler): a closed connection reaches that listener, with the reason the session gave it.
     */
    @Test
    void closedConnectionReachesTheOwnersListener() {
        List<ChatComponent> reasons = new ArrayList<>();
        Packet2 listener = reasons::add;
        NetworkSession session = new NetworkSession();
        EmbeddedChannel channel = new EmbeddedChannel(new NetworkChannelInitializer(s -> listener, new NetworkServer("localhost", 1), session));
        assertSame(listener, session.getListener());
        channel.close();
        session.tick();
        assertEquals(1, reasons.size());
        assertEquals("Connection closed", reasons.get(0).getUnformattedText());
    }
}
