package net;

/** Reads the server's keep-alive packet. */
public class KeepAliveFields {
    public static int getId(IntPacket packet) {
        return packet.getId();
    }
}
