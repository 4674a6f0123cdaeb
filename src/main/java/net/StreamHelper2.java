/*
 * A static forwarder that opens a stream at a path of the source.
 */
package net;

import java.io.IOException;
import java.io.InputStream;

public class StreamHelper2 {
    public static InputStream open(Range2 source, String path) throws IOException {
        return source.open(path);
    }
}
