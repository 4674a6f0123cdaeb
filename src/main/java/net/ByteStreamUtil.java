package net;

import java.io.ByteArrayOutputStream;

public class ByteStreamUtil {
    /**
     * Returns a new copy, so later writes do not change it.
     */
    public static byte[] toByteArray(ByteArrayOutputStream stream) {
        return stream.toByteArray();
    }

    public static void writeBytes(ByteArrayOutputStream stream, byte[] bytes) {
        // Appends the whole array after what is already written.
        stream.writeBytes(bytes);
    }
}
