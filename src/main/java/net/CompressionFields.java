package net;

/** Reads the packet that sets the size from which packets are compressed. */
public class CompressionFields {
    public static int getThreshold(SetCompressionPacket packet) {
        return packet.getThreshold();
    }
}
