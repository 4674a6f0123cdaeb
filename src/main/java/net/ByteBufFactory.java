package net;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;

public class ByteBufFactory {
    public static ByteBuf newBuffer(ByteBufAllocator allocator) {
        return allocator.buffer();
    }
}
