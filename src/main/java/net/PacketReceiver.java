package net;

/**
 * The server's listener for a status query: the client asks for the server's status, then sends
 * a ping the server answers; onNotify hears that the connection closed.
 */
public interface PacketReceiver extends Packet2 {
    void onNotify(ChatComponent reason);

    void onRequest(EmptyPacketHandler request);

    void onResponse(LongPacket ping);

    @Override
    default void onDisconnect(ChatComponent reason) {
        this.onNotify(reason);
    }
}
