/*
 * Static helpers, one per primitive type, that return the result of the matching as-method on the
 * given NumericTag, with no conversion beyond what the tag itself does.
 */
package net;

public class PrimitiveReader {
    public static byte readByte(NumericTag tag) {
        return tag.asByte();
    }

    public static short readShort(NumericTag tag) {
        return tag.asShort();
    }

    public static int readInt(NumericTag tag) {
        return tag.asInt();
    }

    public static long readLong(NumericTag tag) {
        return tag.asLong();
    }

    public static float readFloat(NumericTag tag) {
        return tag.asFloat();
    }

    public static double readDouble(NumericTag tag) {
        return tag.asDouble();
    }
}
