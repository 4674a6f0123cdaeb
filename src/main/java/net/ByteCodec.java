/*
 * Packet codec for single Byte values: read and write move one byte through ByteBufHelper, boxing
 * and unboxing via ByteUtil, while map coerces loosely typed objects to Byte. The static helpers
 * are thin wrappers over java.lang.Byte.
 */
package net;

import io.netty.buffer.ByteBuf;

public class ByteCodec extends PacketField<Byte> implements ObjectMapper<Byte> {
    public ByteCodec() {
        super("Byte", Byte.class);
    }

    @Override
    public Byte read(ByteBuf buf) {
        return ByteUtil.box(ByteBufHelper.readByte(buf));
    }

    @Override
    public void write(ByteBuf buf, Byte value) {
        ByteBufHelper.writeByte(buf, ByteUtil.unbox(value));
    }

    @Override
    public Byte map(Object obj) {
        String state = StateFlags.getState();
        boolean matched = obj instanceof Number;
        // Number narrowing and the Boolean test happen only while StateFlags reports a non-null
        // state.
        if (state != null) {
            if (matched) {
                return ByteUtil.box(NumberConverter.toByte((Number)obj));
            }
            matched = obj instanceof Boolean;
        }
        if (matched) {
            boolean bool = BooleanConverter.toPrimitive((Boolean)obj);
            // true becomes 1 and false becomes 0.
            return ByteUtil.box((byte) (bool ? 1 : 0));
        }
        // Any other object is cast directly, so a non-Byte value throws ClassCastException, while
        // null passes through as null.
        return (Byte) obj;
    }

    public static byte unboxByte(Byte value) {
        return value.byteValue();
    }

    public static byte byteValue(Byte value) {
        return value.byteValue();
    }

    public static byte unbox(Byte value) {
        return value.byteValue();
    }

    public static Byte valueOf(byte value) {
        return Byte.valueOf(value);
    }

    public static Byte valueOf(String value) {
        return Byte.valueOf(value);
    }

    public static Byte box(byte value) {
        return Byte.valueOf(value);
    }

    public static Byte boxByte(byte value) {
        return Byte.valueOf(value);
    }

    /**
     * Throws NumberFormatException for text that is not a decimal number from -128 to 127.
     */
    public static byte parseByte(String value) {
        return Byte.parseByte(value);
    }
}
