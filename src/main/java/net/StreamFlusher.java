/*
 * A static forwarder that flushes an output stream.
 */
package net;

import java.io.IOException;
import java.io.OutputStream;

public class StreamFlusher {
    public static void flush(OutputStream stream) throws IOException {
        stream.flush();
    }
}
