/*
 * Static reads of a ClientSettingsPacket's language tag, cape flag and skin-part flags, returned
 * as the packet holds them.
 */
package net;

/** Forwarders to the client's settings packet. */
public class ClientSettingsAccess {
    public static String getTag(ClientSettingsPacket packet) { return packet.getTag(); }
    public static boolean isCapeShown(ClientSettingsPacket packet) { return packet.isCapeShown(); }
    /**
     * After the packet has been read, this holds one unsigned byte, 0 to 255.
     */
    public static int getFlags(ClientSettingsPacket packet) { return packet.getFlags(); }
}
