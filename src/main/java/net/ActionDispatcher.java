package net;

/** Static forwarders that send a rewritten packet on through the given protocol (Packet3.send). */
public class ActionDispatcher {
    public static void isRegistered(Packet3 packet, Class<?> protocol) throws Exception {
        packet.send(protocol);
    }

    public static void isRegisteredWithFlags(Packet3 packet, Class<?> protocol, boolean skipCurrentPipeline, boolean currentThread) throws Exception {
        packet.send(protocol, skipCurrentPipeline, currentThread);
    }
}
