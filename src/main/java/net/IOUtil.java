/*
 * Reads one line; as with BufferedReader, it returns null at the end of the stream.
 */
package net;

import java.io.BufferedReader;
import java.io.IOException;

public class IOUtil {
    public static String readLine(BufferedReader reader) throws IOException { return reader.readLine(); }
}
