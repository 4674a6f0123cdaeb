package net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageCodec;

import java.util.List;

/**
 * Turns packets into frames and back over TCP. The repo keeps no table of packet ids, so a packet
 * travels under its class name, followed by what its write() puts out; the other side makes the
 * class with its empty constructor and has it read the rest.
 */
class PacketWireCodec extends MessageToMessageCodec<ByteBuf, BufferSerializer> {
    @Override
    protected void encode(ChannelHandlerContext context, BufferSerializer packet, List<Object> out) throws Exception {
        ByteBuf frame = context.alloc().buffer();
        PacketBuffer buffer = new PacketBuffer(frame);
        PacketBufferHelper.writeString(buffer, packet.getClass().getName());
        packet.write(buffer);
        out.add(frame);
    }

    @Override
    protected void decode(ChannelHandlerContext context, ByteBuf frame, List<Object> out) throws Exception {
        PacketBuffer buffer = new PacketBuffer(frame);
        Class<?> type = Class.forName(PacketBufferHelper.readString(buffer, Short.MAX_VALUE));
        if (!BufferSerializer.class.isAssignableFrom(type)) {
            throw new java.io.IOException("Not a packet: " + type.getName());
        }
        BufferSerializer packet = (BufferSerializer) type.getDeclaredConstructor().newInstance();
        packet.read(buffer);
        out.add(packet);
    }
}
