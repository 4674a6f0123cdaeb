package net;

/**
 * Writes fields of its own to a packet, at its place among a rewriter's steps.
 */
@FunctionalInterface
public interface Consumer2 {
    void accept(Packet3 packet) throws Exception;
}
