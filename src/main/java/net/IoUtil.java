/*
 * Reads a whole stream as text in a given charset and closes streams, ignoring failures, through
 * Apache Commons IO.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;

/** Static forwarders onto the stream helpers. */
public class IoUtil {
    /**
     * Leaves the stream open; close it with closeStream.
     */
    public static String readText(InputStream in, Charset charset) throws IOException { return IOUtils.toString(in, charset); }

    public static void closeStream(InputStream in) { IOUtils.closeQuietly(in); }
}
