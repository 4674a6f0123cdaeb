package net;

/** Reads a plugin message: its channel and data. */
public class PayloadFields {
    public static String getChannel(ResourceKey packet) {
        return packet.getKey();
    }

    public static PacketBuffer getBuffer(ResourceKey packet) {
        return packet.getValue();
    }
}
