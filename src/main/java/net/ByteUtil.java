package net;

/**
 * Thin wrappers over Byte; the unbox methods throw NullPointerException on a null argument.
 */
public class ByteUtil { public static Byte box(byte value) { return value; } public static Byte boxByte(byte value) { return value; } public static Byte wrap(byte value) { return value; } public static Byte toByte(byte value) { return value; } public static Byte valueOf(byte value) { return value; } public static byte unbox(Byte value) { return value; } public static byte unboxByte(Byte value) { return value; } public static byte byteValue(Byte value) { return value; } public static byte decode(Byte value) { return value; } public static int toInt(Byte value) { return value; } public static int unsigned(Byte value) { return Byte.toUnsignedInt(value); } public static int unboxUnsigned(Byte value) { return Byte.toUnsignedInt(value); }
}
