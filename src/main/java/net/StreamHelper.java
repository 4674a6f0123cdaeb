package net;

public class StreamHelper {
    /**
     * Flushes stream; throws NullPointerException when stream is null.
     */
    public static void flush(OutputSink stream) {
        stream.flush();
    }
}
