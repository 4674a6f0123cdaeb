/*
 * Checks that FrameEncoder, run in a Netty EmbeddedChannel, writes an outbound buffer out byte for
 * byte, with no length prefix or other framing added.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

import org.junit.jupiter.api.Test;

class FrameEncoderTest {
    @Test
    void writesThePacketBytesOutUnchanged() {
        EmbeddedChannel channel = new EmbeddedChannel(new FrameEncoder());
        byte[] packet = {0x00, 0x2f, 0x09, 'l', 'o', 'c', 'a', 'l', 'h', 'o', 's', 't'};
        // writeOutbound returns true only when something reached the outbound queue.
        assertTrue(channel.writeOutbound(Unpooled.wrappedBuffer(packet)));
        ByteBuf out = channel.readOutbound();
        assertArrayEquals(packet, ByteBufUtil.getBytes(out));
        // Both the read buffer and anything left in the channel are released, so no
        // reference-counted buffers are leaked.
        out.release();
        channel.finishAndReleaseAll();
    }
}
