/*
 * Reads a FloatArrayHolder's value array and its revision number.
 */
package net;

public class FloatArrayAccessor {
    public static float[] getFloats(FloatArrayHolder buffer) {
        return buffer.getValues();
    }

    /**
     * Returns getRevision, not the length of the array.
     */
    public static int getCount(FloatArrayHolder buffer) {
        return buffer.getRevision();
    }
}
