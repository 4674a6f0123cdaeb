package net;

/**
 * PacketBufferHelper's forwarders, with the var-int pair under its plain names.
 */
public class PacketBufferCodec extends PacketBufferHelper {
    public static int readVarInt(PacketBuffer buffer) {
        return getReadableCount(buffer);
    }

    public static void writeVarInt(PacketBuffer buffer, int value) {
        withCapacity(buffer, value);
    }
}
