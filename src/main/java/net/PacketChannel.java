package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

/**
 * Takes the raw packets a pipeline hands on, and the failures it meets.
 */
public interface PacketChannel {
    void receive(ByteBuf buffer) throws Exception;

    void handleException(ChannelHandlerContext context, Throwable cause) throws Exception;
}
