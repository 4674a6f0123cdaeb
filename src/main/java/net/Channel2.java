package net;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

/**
 * The connection the game's packets go through, to the server (on the client) or to one player
 * (on the server). The network layer provides it.
 */
public interface Channel2 {
    /** Sends the packet, from the network thread when called from another one. */
    void send(BufferSerializer packet);

    /** Sends the packet at once, from the calling thread. */
    void sendDirect(BufferSerializer packet);

    default void sendPacket(BufferSerializer packet) {
        this.send(packet);
    }

    /** Sends the packet and calls the listeners once it is written. */
    void sendPacket(BufferSerializer packet, GenericFutureListener<? extends Future<? super Void>>... listeners);

    /** The handler the connection gives the packets it receives to. */
    void setListener(Packet2 listener);

    /** Stops taking packets from the other side (a kicked player's further packets are not read). */
    void disableAutoRead();

    /** Once the connection is closed, tells its listener why (onDisconnect). */
    void checkDisconnected();

    /** Ends the connection, telling the reason. */
    void close(ChatComponent reason);

    /** The address of the other side. */
    java.net.SocketAddress getRemoteAddress();

    /** Whether the other side runs in this process (the integrated server). */
    boolean isLocal();

    /** Packets of at least this many bytes are compressed from now on; below 0 none are. */
    void setCompressionThreshold(int threshold);

    /** Whether the connection is open. */
    boolean isOpen();

    /** Hands the packets received so far to the listener. */
    void flush();
}
