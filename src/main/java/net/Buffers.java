/*
 * Returns a new growable, unpooled heap buffer from Netty.
 */
package net;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class Buffers {
    public static ByteBuf newBuffer() {
        return Unpooled.buffer();
    }
}
