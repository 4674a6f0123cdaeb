package net;

import java.nio.ByteOrder;

public class ByteOrderUtil {
    /**
     * The byte order of the hardware the JVM runs on.
     */
    public static ByteOrder nativeOrder() {
        return ByteOrder.nativeOrder();
    }
}
