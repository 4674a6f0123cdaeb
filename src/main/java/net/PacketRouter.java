package net;

/** Hands a status ping to the server's status listener. */
public class PacketRouter {
    public static void handle(PacketReceiver listener, LongPacket packet) { listener.onResponse(packet); }
}
