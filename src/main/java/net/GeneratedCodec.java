package net;

/** Static forwarder onto the client's play connection. */
public class GeneratedCodec {
    public static void send(ClientPlayHandler handler, BufferSerializer packet) { handler.sendPacket(packet); }
}
