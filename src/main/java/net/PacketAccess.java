package net;

/** Static forwarders to a packet being rewritten. */
public class PacketAccess {
    public static <T> T read(Packet3 packet, DataKey<T> type) throws Exception {
        return packet.read(type);
    }

    public static void write(Packet3 packet, DataKey type, Object value) {
        packet.write(type, value);
    }

    public static <T> T passthrough(Packet3 packet, DataKey<T> type) throws Exception {
        return packet.passthrough(type);
    }

    public static <T> T get(Packet3 packet, DataKey<T> type, int index) {
        return packet.get(type, index);
    }

    public static void set(Packet3 packet, DataKey type, int index, Object value) {
        packet.set(type, index, value);
    }

    public static void send(Packet3 packet, Class<?> protocol) throws Exception {
        packet.send(protocol);
    }
}
