package net;

/** Reads the packet that offers a resource pack: its address and hash. */
public class ResourcePackFields {
    public static String getUrl(CustomPayloadPacket packet) {
        return packet.getPayload();
    }

    public static String getHash(CustomPayloadPacket packet) {
        return packet.getChannel();
    }
}
