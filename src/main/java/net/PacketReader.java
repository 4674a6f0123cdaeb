package net;

/** Reads one value out of a packet being rewritten. */
public interface PacketReader {
    Object handle(Packet3 packet) throws Exception;
}
