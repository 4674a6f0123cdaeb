/*
 * A static forwarder that closes a data input stream.
 */
package net;

import java.io.DataInputStream;
import java.io.IOException;

public class StreamCloser {
    public static void close(DataInputStream stream) throws IOException {
        stream.close();
    }
}
