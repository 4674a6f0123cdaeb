package net;

import io.netty.buffer.ByteBuf;

/**
 * A byte array of a length known beforehand, written without a length of its own.
 */
public class ArrayDataType extends PacketField<byte[]> {
    private final int length;

    public ArrayDataType(Integer length) {
        super("Byte Array " + length, byte[].class);
        this.length = length;
    }

    @Override
    public byte[] read(ByteBuf buffer) {
        byte[] bytes = new byte[this.length];
        buffer.readBytes(bytes);
        return bytes;
    }

    @Override
    public void write(ByteBuf buffer, byte[] value) {
        buffer.writeBytes(value, 0, this.length);
    }
}
