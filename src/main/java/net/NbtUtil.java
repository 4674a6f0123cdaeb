/*
 * Static pass-through accessors that forward each call to the given NbtTag without checks, so a
 * null tag fails at the call.
 */
package net;

public class NbtUtil {
    public static String getName(NbtTag tag) {
        return tag.getName();
    }

    public static int getIntAt(NbtTag tag, int index) {
        return tag.getIntAt(index);
    }

    public static int getValueAt(NbtTag tag, int index) {
        return tag.getValueAt(index);
    }

    public static int getSize(NbtTag tag) {
        return tag.getSize();
    }

    public static BlockBase getType(NbtTag tag) {
        return tag.getType();
    }
}
