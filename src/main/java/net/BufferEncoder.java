/*
 * Base64-encodes the readable bytes of buffer into a new ByteBuf using Netty's encoder.
 */
package net;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.base64.Base64;

public class BufferEncoder {
    public static ByteBuf encode(ByteBuf buffer) {
        return Base64.encode(buffer);
    }
}
