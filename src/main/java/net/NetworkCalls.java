package net;

/** Static forwarder onto the client's play connection. */
public class NetworkCalls {
    public static void sendPacket(ClientPlayHandler handler, Packet packet) { handler.sendPacket(packet); }
    public static void sendPacket(ClientPlayHandler handler, BufferSerializer packet) { handler.sendPacket(packet); }
}
