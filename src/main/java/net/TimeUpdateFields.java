/*
 * Static forwarders returning the two time counters a time packet carries; its day flag has no
 * forwarder here.
 */
package net;

/** Reads a TimeUpdatePacket. */
public class TimeUpdateFields {
    public static long getTotalWorldTime(TimeUpdatePacket packet) {
        return packet.getTotalWorldTime();
    }

    public static long getWorldTime(TimeUpdatePacket packet) {
        return packet.getWorldTime();
    }
}
