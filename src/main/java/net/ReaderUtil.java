/*
 * Static helper that closes a Reader; any IOException propagates to the caller.
 */
package net;

import java.io.IOException;
import java.io.Reader;

public class ReaderUtil {
    public static void close(Reader reader) throws IOException {
        reader.close();
    }
}
