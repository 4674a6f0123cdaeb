package net;

/**
 * The client's listener while it logs in: the server asks it to set up encryption.
 */
public interface PacketListener3 extends Packet2 {
    void handleEncryptionRequest(KeyExchangePacket packet);
}
