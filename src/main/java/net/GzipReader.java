package net;

import java.io.IOException;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

public class GzipReader {
    public static int available(GZIPInputStream stream) throws IOException {
        return stream.available();
    }

    /**
     * The next bytes the stream gives, up to a kilobyte; none at its end.
     */
    public static byte[] read(GZIPInputStream stream) throws IOException {
        byte[] buffer = new byte[1024];
        int count = stream.read(buffer);
        return count < 0 ? new byte[0] : Arrays.copyOf(buffer, count);
    }
}
