package net;

/** Reads the packet that ends the connection. */
public class DisconnectFields {
    public static ChatComponent getReason(PayloadMessage packet) {
        return packet.getPayload();
    }
}
