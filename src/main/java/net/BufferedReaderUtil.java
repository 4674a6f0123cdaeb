/*
 * Static forwarders that read one line from a BufferedReader and close it; readLine returns null
 * at the end of the stream.
 */
package net;

import java.io.BufferedReader;
import java.io.IOException;

public class BufferedReaderUtil {
    public static String readLine(BufferedReader reader) throws IOException { return reader.readLine(); }
    public static void close(BufferedReader reader) throws IOException { reader.close(); }
}
