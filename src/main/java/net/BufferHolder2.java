/*
 * Holds one static int array through getBuffer and setBuffer, which store the caller's reference;
 * supply just returns supplier.get().
 */
package net;

import java.util.function.Supplier;

public class BufferHolder2 {

    private static int[] buffer;

    public static Object supply(Supplier supplier) {
        return supplier.get();
    }

    static {
        if (getBuffer() != null) {
            setBuffer(new int[5]);
        }
    }

    public static void setBuffer(int[] array) {
        buffer = array;
    }

    public static int[] getBuffer() {
        return buffer;
    }
}
