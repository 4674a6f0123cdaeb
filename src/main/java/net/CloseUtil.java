/*
 * Closes the given Closeable and passes any IOException on to the caller.
 */
package net;

import java.io.Closeable;
import java.io.IOException;

public class CloseUtil {
    public static void close(Closeable closeable) throws IOException {
        closeable.close();
    }
}
