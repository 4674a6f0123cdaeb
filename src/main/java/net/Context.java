package net;

/**
 * A protocol as the rewriters made for it see it: it takes the handler of a packet type, keeps the
 * layer's configuration store and the window rewriter it registered.
 */
public interface Context {
    void send(EnumLike packetType, Logger3 handler);

    void send(Key2 packetType, Logger3 handler);

    DataStore getStore();

    WindowPacketRewriter getSession();
}
