/*
 * Each method reads the next value from the buffer, so calls must follow the order in which the
 * sender wrote the values; release returns whatever the buffer reports.
 */
package net;

import java.io.IOException;

/** Forwarders that read a channel message's bytes (PacketBuffer). */
public class PayloadReader {
    public static ItemStack readItemStack(PacketBuffer buffer) throws IOException { return buffer.readNbt(); }
    public static int readInt(PacketBuffer buffer) { return buffer.readInt(); }
    public static byte readByte(PacketBuffer buffer) { return buffer.readByte(); }
    public static boolean readBoolean(PacketBuffer buffer) { return buffer.readBoolean(); }
    /**
     * The maximum length is handed on to the buffer's own read.
     */
    public static String readString(PacketBuffer buffer, int maxLength) { return buffer.readString(maxLength); }
    public static int readableBytes(PacketBuffer buffer) { return buffer.readableBytes(); }
    public static boolean release(PacketBuffer buffer) { return buffer.release(); }
}
