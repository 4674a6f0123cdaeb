/*
 * Forwards a read or write of the field at a given type and index to Packet3's get or set,
 * unchanged.
 */
package net;

/**
 * Static forwarders to a packet's fields.
 */
public class PacketFieldAccess {
    @SuppressWarnings("unchecked") public static <T> T readField(Packet3 packet, DataKey<T> type, int index) { return packet.get(type, index); }
    public static void writeField(Packet3 packet, DataKey type, int index, Object value) { packet.set(type, index, value); }
}
