package net;

/**
 * Static forwarders to a packet's fields under the names the completion rewriters use: push
 * writes a field, pop and popValue read the next one, the subject is the connection.
 */
public class ContextStack {
    public static void push(Packet3 packet, DataKey type, Object value) { packet.write(type, value); }
    public static Object pop(Packet3 packet, DataKey type) throws Exception { return packet.read(type); }
    public static Object popValue(Packet3 packet, DataKey type) throws Exception { return packet.read(type); }
    public static Context2 getSubject(Packet3 packet) { return packet.user(); }
}
