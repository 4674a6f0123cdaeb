/*
 * Static helpers that forward to the standard Double methods for boxing, parsing, bit conversion,
 * comparison and text. They sit beside one static int-array slot that is read and written through
 * a getter and a setter.
 */
package net;

public class DoubleCodec {
    /**
     * Shared by every caller. It starts null and changes only through the static block or setData.
     */
    private static int[] data;

    static {
        // Runs once at class load. A one-element array replaces the slot only if the slot already
        // holds an array at that point.
        if (getData() != null) {
            setData(new int[1]);
        }
    }

    public static Double box(double value) {
        return value;
    }

    public static double unbox(Double box) {
        return box;
    }

    public static long toLong(Double box) {
        // A null argument throws NullPointerException when unboxed. Fractions are truncated toward
        // zero, so 2.9 gives 2.
        return box.longValue();
    }

    public static double parse(String str) {
        return Double.parseDouble(str);
    }

    public static double parseDouble(String str) {
        return Double.parseDouble(str);
    }

    public static boolean isNaN(double value) {
        return Double.isNaN(value);
    }

    public static long toRawBits(double arg1) {
        // Unlike toLongBits, this keeps the exact NaN bit pattern instead of collapsing every NaN
        // to one canonical value.
        return Double.doubleToRawLongBits(arg1);
    }

    public static double fromBits(long bits) {
        return Double.longBitsToDouble(bits);
    }

    public static long toLongBits(double arg1) {
        return Double.doubleToLongBits(arg1);
    }

    public static String toText(double value) {
        return Double.toString(value);
    }

    public static int compare(double value1, double value2) {
        return Double.compare(value1, value2);
    }

    public static boolean isInfinite(double value) {
        return Double.isInfinite(value);
    }

    public static void setData(int[] data) {
        DoubleCodec.data = data;
    }

    public static int[] getData() {
        return data;
    }
}
