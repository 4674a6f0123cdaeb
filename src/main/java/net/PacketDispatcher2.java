package net;

/** Hands login and client-status packets to their listeners. */
public class PacketDispatcher2 {
    public static void dispatch(PacketListener3 listener, KeyExchangePacket packet) { listener.handleEncryptionRequest(packet); }
    public static void handle(PacketListener2 listener, DataPacket2 packet) { listener.handleClientStatus(packet); }
}
