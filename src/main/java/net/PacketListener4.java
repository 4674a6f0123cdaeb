package net;

/**
 * The server's listener for the handshake a client opens its connection with.
 */
public interface PacketListener4 extends Packet2 {
    void handle(Packet packet);
}
