package net;

/** Static forwarders that send a rewritten packet on through the given protocol (Packet3.send). */
public class ActionDispatcher {
    public static void isRegistered(Packet3 packet, Class<?> protocol) throws Exception {
        packet.send(protocol);
    }

    /** A failed send throws on unchanged, though undeclared: NameIndex calls this from methods that declare nothing. */
    public static void isRegisteredWithFlags(Packet3 packet, Class<?> protocol, boolean skipCurrentPipeline, boolean currentThread) {
        try {
            packet.send(protocol, skipCurrentPipeline, currentThread);
        } catch (Exception e) {
            throw ActionDispatcher.<RuntimeException>rethrow(e);
        }
    }

    /** Hands the connection and the slot on to the platform's listener. */
    public static void apply(NoOpListener listener, Context2 connection, int slot) {
        listener.handleEvent(connection, slot);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
