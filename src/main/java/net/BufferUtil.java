package net;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.Buffer;

public class BufferUtil {

    public static Buffer limit(Buffer buffer, int newLimit) {
        // Returns the same buffer; a negative limit or one above capacity throws
        // IllegalArgumentException.
        return buffer.limit(newLimit);
    }

    /** A buffer reading the same bytes as data, from its reader index on. */
    public static ByteBuf wrap(ByteBuf data) {
        return Unpooled.wrappedBuffer(data);
    }
}
