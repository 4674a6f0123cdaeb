package net;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/**
 * A text wire type with a longest length: a var-int byte count, then the UTF-8 bytes.
 */
public class BufferPool extends PacketField<String> {
    private static int[] guard = new int[0];

    private final int maxLength;

    public BufferPool(int maxLength) {
        super("String", String.class);
        this.maxLength = maxLength;
    }

    @Override
    public String read(ByteBuf buffer) {
        int length = readVarInt(buffer);
        if (length < 0 || length > this.maxLength * 4 || length > buffer.readableBytes()) {
            throw new IllegalArgumentException("Cannot receive string longer than " + this.maxLength + " characters (got " + length + " bytes)");
        }
        String value = buffer.toString(buffer.readerIndex(), length, StandardCharsets.UTF_8);
        buffer.skipBytes(length);
        if (value.length() > this.maxLength) {
            throw new IllegalArgumentException("Cannot receive string longer than " + this.maxLength + " characters (got " + value.length() + " characters)");
        }
        return value;
    }

    @Override
    public void write(ByteBuf buffer, String value) {
        if (value.length() > this.maxLength) {
            throw new IllegalArgumentException("Cannot send string longer than " + this.maxLength + " characters (got " + value.length() + " characters)");
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buffer, bytes.length);
        buffer.writeBytes(bytes);
    }

    /** Frees the GL buffer of a chunk layer. */
    public static void release(RenderBuffer buffer) {
        buffer.deleteGlBuffers();
    }

    public static int[] getGuard() {
        return guard;
    }
}
