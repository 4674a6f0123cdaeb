/*
 * Static forwarders that pass each read, string write or release straight to the given
 * PacketBuffer and return its result unchanged, adding no checks of their own.
 */
package net;

public class PacketBufferOps {
    public static int readInt(PacketBuffer buffer) {
        return buffer.readInt();
    }

    public static String readString(PacketBuffer buffer, int maxLength) {
        return buffer.readString(maxLength);
    }

    public static PacketBuffer writeString(PacketBuffer buffer, String text) {
        return buffer.writeString(text);
    }

    public static void release(PacketBuffer buffer) {
        buffer.release();
    }
}
