/*
 * Netty encoder that copies each outgoing ByteBuf into the output buffer unchanged. A static flag
 * shared by all instances can be set and queried, but encode does not read it.
 */
package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class FrameEncoder extends MessageToByteEncoder<ByteBuf> {

    /**
     * Static, so one value applies to every encoder in the process.
     */
    private static boolean enabled;

    static {
        if (isEnabled()) {
            setEnabled(true);
        }
    }

    @Override
    protected void encode(final ChannelHandlerContext channelHandlerContext, final ByteBuf input, final ByteBuf output) throws Exception {
        // The input is written as-is, with no header or length prefix added.
        ByteBufHelper.writeBuffer(output, input);
    }

    public static void setEnabled(boolean add) {
        enabled = add;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isDisabled() {
        return !isEnabled();
    }
}
