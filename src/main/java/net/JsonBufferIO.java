/*
 * Reads or writes a string on the buffer by handing both to the given BufferPool's own read or
 * write.
 */
package net;

import io.netty.buffer.ByteBuf;

public class JsonBufferIO {
    public static String read(BufferPool type, ByteBuf buffer) {
        return type.read(buffer);
    }

    public static void write(BufferPool type, ByteBuf buffer, String value) {
        type.write(buffer, value);
    }
}
