/*
 * Static wrappers over DataInputStream, where readLong reads eight big-endian bytes and throws
 * EOFException if the stream ends first.
 */
package net;

import java.io.DataInputStream;
import java.io.IOException;

public class StreamUtils2 {
    public static void closeStream(DataInputStream stream) throws IOException {
        stream.close();
    }

    public static long readLong(DataInputStream stream) throws IOException {
        return stream.readLong();
    }
}
