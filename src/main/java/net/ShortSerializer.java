package net;

import io.netty.buffer.ByteBuf;

/**
 * The short wire type, with the primitive pair beside the boxed one.
 */
public class ShortSerializer extends PacketField<Short> {
    public ShortSerializer() {
        super("Short", Short.class);
    }

    public short readShort(ByteBuf buffer) {
        return buffer.readShort();
    }

    public void writeShort(ByteBuf buffer, short value) {
        buffer.writeShort(value);
    }

    @Override
    public Short read(ByteBuf buffer) {
        return this.readShort(buffer);
    }

    @Override
    public void write(ByteBuf buffer, Short value) {
        this.writeShort(buffer, value);
    }
}
