package net;

/** Reads the time a status ping carries, which the answer sends back. */
public class LoginUtil {
    public static long extractTimestamp(LongPacket packet) { return packet.getValue(); }
}
