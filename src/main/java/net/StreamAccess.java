/*
 * Static forwarders that pass broadcast metadata on to the session, either at one time or over a
 * span.
 */
package net;

/** Static forwarders to the broadcast session (StreamListener). */
public class StreamAccess {
    public static void addMetadata(StreamListener stream, StreamContext metadata, long time) {
        stream.addMetadata(metadata, time);
    }

    /**
     * Renames the call: the span's start and end go to addMetadataRange unchanged.
     */
    public static void addMetadataSpan(StreamListener stream, StreamContext metadata, long startTime, long endTime) {
        stream.addMetadataRange(metadata, startTime, endTime);
    }
}
