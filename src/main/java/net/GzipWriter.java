/*
 * Writes bytes into a GZIP stream and closes it. Closing finishes the compressed data and closes
 * the underlying stream.
 */
package net;

import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class GzipWriter {
    public static void write(GZIPOutputStream stream, byte[] data) throws IOException {
        stream.write(data);
    }

    public static void close(GZIPOutputStream stream) throws IOException {
        stream.close();
    }
}
