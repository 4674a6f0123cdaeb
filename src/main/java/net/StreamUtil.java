/*
 * Static forwarders onto java.io and java.util.stream objects. Each call goes straight to the
 * matching method of its argument, so a null argument throws NullPointerException.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Stream;

/** Forwarders to streams, and reading a whole stream. */
public class StreamUtil {
    public static <T, R> Stream<R> map(Stream<T> stream, Function<? super T, ? extends R> mapper) { return stream.map(mapper); }
    public static <T, A, R> R collect(Stream<T> stream, Collector<? super T, A, R> collector) { return stream.collect(collector); }
    public static void close(InputStream stream) throws IOException { stream.close(); }
    public static void flush(OutputStream stream) throws IOException { stream.flush(); }
    /**
     * Reads until end of stream into a new array sized to what was read.
     */
    public static byte[] readAllBytes(InputStream stream) throws IOException { return stream.readAllBytes(); }
    /** Fills the whole buffer from the stream, or stops at its end. */
    public static void readBytes(InputStream stream, byte[] buffer) throws IOException { stream.readNBytes(buffer, 0, buffer.length); }

    /**
     * Copies every character left in the reader into a StringWriter and returns the text. The cast
     * only selects Reader.transferTo, which leaves the reader open.
     */
    public static String readToString(InputStreamReader reader) throws IOException {
        StringWriter out = new StringWriter();
        ((Reader) reader).transferTo(out);
        return out.toString();
    }
}
