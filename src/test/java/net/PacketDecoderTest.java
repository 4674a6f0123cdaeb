package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import org.junit.jupiter.api.Test;

/** The translation layer's inbound stage: what it passes as it came, what it rewrites, and which failures it keeps to itself. */
class PacketDecoderTest {
    /** With no protocol on the connection, an incoming packet goes on unchanged. */
    @Test
    void packetPassesUnchangedWithoutProtocols() {
        EmbeddedChannel channel = new EmbeddedChannel(new PacketDecoder(new Context2()));
        ByteBuf in = Unpooled.buffer().writeByte(0x21).writeLong(99L);
        String sent = ByteBufUtil.hexDump(in);
        channel.writeInbound(in);
        ByteBuf out = channel.readInbound();
        assertEquals(sent, ByteBufUtil.hexDump(out));
        out.release();
        channel.finishAndReleaseAll();
    }

    /** With protocols, an incoming packet is rewritten by them before it goes on. */
    @Test
    void packetGoesThroughTheConnectionsProtocols() {
        Context2 connection = new Context2();
        connection.getPipeline().add(new GameplayProtocol());
        connection.setState(Registry4.State.PLAY);
        EmbeddedChannel channel = new EmbeddedChannel(new PacketDecoder(connection));
        ByteBuf in = Unpooled.buffer();
        PacketField.writeVarInt(in, ClientboundPacketSet.JOIN_GAME.ordinal());
        in.writeInt(42).writeByte(1).writeInt(1).writeByte(2).writeByte(20);
        PacketField.writeString(in, "level");
        in.writeBoolean(true);
        channel.writeInbound(in);
        ByteBuf out = channel.readInbound();
        assertEquals(ClientboundPacketSet.JOIN_GAME.ordinal(), PacketField.readVarInt(out));
        assertEquals(42, out.readInt());
        assertEquals(1, out.readByte());
        assertEquals(1, out.readByte());
        assertEquals(2, out.readByte());
        assertEquals(20, out.readByte());
        assertEquals("level", PacketField.readString(out));
        assertEquals(true, out.readBoolean());
        assertEquals(0, out.readableBytes());
        out.release();
        channel.finishAndReleaseAll();
    }

    static final class Skipped extends RuntimeException implements SkippableException {
    }

    /** A failure marked skippable stops at the decoder; any other goes on down the pipeline. */
    @Test
    void onlySkippableFailuresAreKept() {
        EmbeddedChannel channel = new EmbeddedChannel(new PacketDecoder(new Context2()));
        channel.pipeline().fireExceptionCaught(new Skipped());
        channel.checkException();
        IllegalStateException other = new IllegalStateException("bad frame");
        channel.pipeline().fireExceptionCaught(other);
        assertSame(other, assertThrows(IllegalStateException.class, channel::checkException));
        channel.finishAndReleaseAll();
    }
}
