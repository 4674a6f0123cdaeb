/*
 * The methods come in identical pairs: read and readInt both return the field type's read result,
 * and write and writeInt both hand the value to its write.
 */
package net;

import io.netty.buffer.ByteBuf;

/**
 * Reads and writes one int field through its wire type.
 */
public class FieldCodec {
    /**
     * The boxed Integer from type.read is unboxed here, so a null read throws
     * NullPointerException.
     */
    public static int read(PacketField<Integer> type, ByteBuf buffer) throws Exception {
        return type.read(buffer);
    }

    public static int readInt(PacketField<Integer> type, ByteBuf buffer) throws Exception {
        return type.read(buffer);
    }

    public static void write(PacketField<Integer> type, ByteBuf buffer, int value) throws Exception {
        type.write(buffer, value);
    }

    public static void writeInt(PacketField<Integer> type, ByteBuf buffer, int value) throws Exception {
        type.write(buffer, value);
    }
}
