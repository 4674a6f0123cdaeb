/*
 * Static forwarders to IntStream.
 */
package net;

import java.util.stream.IntStream;

/**
 * Static forwarders to IntStream.
 */
public class IntStreams {
    public static IntStream.Builder builder() { return IntStream.builder(); }
    /**
     * toArray is a terminal operation, so the stream cannot be used again afterwards.
     */
    public static int[] toArray(IntStream stream) { return stream.toArray(); }
}
