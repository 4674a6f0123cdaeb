package net;

/** The side a new connection belongs to: it gives the connection the listener its first packets go to. */
public interface NetworkOwner {
    Packet2 createListener(NetworkSession session);
}
