/*
 * Copies length elements with System.arraycopy, which also handles overlapping ranges within one
 * array.
 */
package net;

public class ArrayOps {
    public static void copy(Object source, int sourceIndex, Object target, int targetIndex, int length) {
        System.arraycopy(source, sourceIndex, target, targetIndex, length);
    }
}
