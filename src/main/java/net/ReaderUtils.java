package net;

import com.google.common.io.CharStreams;

import java.io.IOException;

/**
 * Helper methods for {@link Readable}
 *
 * @see CharStreams
 */
public class ReaderUtils {
    /**
     * Reads all characters from a reader into a new {@link String}
     *
     * @see CharStreams#toString(Readable)
     * @param readable The readable to read
     * @return The read string
     * @throws IOException If an error I/O occurs
     */
    public static String readToString(Readable readable) throws IOException {
        return CharStreams.toString(readable);
    }
}
