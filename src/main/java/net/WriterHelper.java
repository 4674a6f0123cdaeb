/*
 * Static pass-throughs to a Writer's write, flush and close methods, with each passing on any
 * IOException.
 */
package net;

import java.io.IOException;
import java.io.Writer;

public class WriterHelper
{
    public static void writeString(Writer writer, String text) throws IOException {
        writer.write(text);
    }

    public static void closeWriter(Writer writer) throws IOException {
        writer.close();
    }

    public static void flushWriter(Writer writer) throws IOException {
        writer.flush();
    }
}
