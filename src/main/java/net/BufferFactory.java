/*
 * Both methods return a new unpooled heap buffer from Netty that grows as it is written.
 */
package net;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class BufferFactory {
    public static ByteBuf create() {
        return Unpooled.buffer();
    }

    public static ByteBuf buffer() {
        return Unpooled.buffer();
    }
}
