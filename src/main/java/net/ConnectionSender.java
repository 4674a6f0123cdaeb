package net;

/** Sends the client's packets through its play handler. */
public class ConnectionSender {
    public static void send(ClientPlayHandler handler, BufferSerializer packet) {
        handler.sendPacket(packet);
    }

    /** Sends the packet at once, from the calling thread. */
    public static void sendNow(ClientPlayHandler handler, BufferSerializer packet) {
        handler.sendPacketUnchecked(packet);
    }

    public static Channel2 getChannel(ClientPlayHandler handler) {
        return ClientPlayHandler.getNetworkManager(handler);
    }
}
