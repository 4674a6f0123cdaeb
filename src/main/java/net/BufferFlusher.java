/*
 * Tells the given FlushableBuffer to flush and does nothing else.
 */
package net;

public class BufferFlusher {
    public static void flush(FlushableBuffer buffer) {
        buffer.flush();
    }
}
