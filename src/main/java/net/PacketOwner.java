package net;

/**
 * The rewriter the packet handlers of one packet type belong to.
 */
public interface PacketOwner {
}
