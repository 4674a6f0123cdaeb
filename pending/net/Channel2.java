package net;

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

    /** Ends the connection, telling the reason. */
    void close(ChatComponent reason);

    /** Whether the other side runs in this process (the integrated server). */
    boolean isLocal();

    /** Packets of at least this many bytes are compressed from now on; below 0 none are. */
    void setCompressionThreshold(int threshold);
}
