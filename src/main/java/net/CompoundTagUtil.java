/*
 * Static pass-throughs to the OpenNBT CompoundTag, each forwarding one call to the given tag and
 * returning its result unchanged. It also keeps a static int array behind a setter and getter,
 * which none of the tag methods use.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;
import com.github.steveice10.opennbt.tag.builtin.Tag;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * Delegate class to the CompoundTag implementation
 */
public class CompoundTagUtil {

    /**
     * Shared static state, read and replaced only through setArray and getArray.
     */
    private static int[] array;

    static {
        if (CompoundTagUtil.getArray() != null) {
            CompoundTagUtil.setArray(new int[4]);
        }
    }

    public static boolean hasKey(CompoundTag tag, String name) {
        return tag.contains(name);
    }

    /**
     * OpenNBT keys the stored tag by its own name, so the returned value is whatever tag was
     * stored under that name before, or null.
     */
    public static Tag setTag(CompoundTag tag, Tag tag2) {
        return tag.put(tag2);
    }

    public static Tag getTag(CompoundTag tag, String name) {
        return tag.get(name);
    }

    public static Tag removeTag(CompoundTag tag, String name) {
        return tag.remove(name);
    }

    public static boolean isEmpty(CompoundTag tag) {
        return tag.isEmpty();
    }

    /**
     * Raw iterator over the tag's children, with no element type.
     */
    public static Iterator iterator(CompoundTag tag) {
        return tag.iterator();
    }

    public static int size(CompoundTag tag) {
        return tag.size();
    }

    public static CompoundTag copy(CompoundTag tag) {
        return tag.clone();
    }

    public static Map getValue(CompoundTag tag) {
        return tag.getValue();
    }

    /**
     * Any IOException from the input stream reaches the caller.
     */
    public static void read(CompoundTag tag, DataInput compound) throws IOException {
        tag.read(compound);
    }

    /**
     * Same here for the output stream.
     */
    public static void write(CompoundTag tag, DataOutput es) throws IOException {
        tag.write(es);
    }

    public static void setArray(int[] array) {
        CompoundTagUtil.array = array;
    }

    public static int[] getArray() {
        return CompoundTagUtil.array;
    }
}
