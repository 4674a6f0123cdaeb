package net;

import java.io.FileReader;
import java.io.IOException;

/** Static forwarder onto a file reader. */
public class ReaderCloser {
    public static void close(FileReader reader) throws IOException { reader.close(); }
}
