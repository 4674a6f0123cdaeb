/*
 * Declares a reader that builds a T from a Netty ByteBuf and may throw.
 */
package net;

import io.netty.buffer.ByteBuf;

public interface PacketReader2<T> {

    T read(ByteBuf byteBuf) throws Exception;

}
