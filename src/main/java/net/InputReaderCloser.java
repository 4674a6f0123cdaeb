package net;

import java.io.IOException;
import java.io.InputStreamReader;

/** Static forwarder onto a stream reader. */
public class InputReaderCloser {
    public static void close(InputStreamReader reader) throws IOException { reader.close(); }
}
