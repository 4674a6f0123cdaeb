package net;

import java.nio.Buffer;

public class BufferUtil {

    public static Buffer limit(Buffer buffer, int newLimit) {
        // Returns the same buffer; a negative limit or one above capacity throws
        // IllegalArgumentException.
        return buffer.limit(newLimit);
    }
}
