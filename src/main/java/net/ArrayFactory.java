package net;

import java.lang.reflect.Array;

/**
 * A new array of the given element type and length.
 */
public class ArrayFactory {
    @SuppressWarnings("unchecked")
    public static <T> T[] newArray(Class<?> type, int length) { return (T[]) Array.newInstance(type, length); }
}
