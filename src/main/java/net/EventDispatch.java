package net;

/**
 * Registers a rewriter with a protocol for a packet type; a lone handler becomes a rewriter that
 * runs it.
 */
public class EventDispatch {
    public static void dispatch(Registry4 protocol, Object packetType, Logger2 rewriter) {
        protocol.registerHandler(packetType, rewriter);
    }

    public static void dispatch(Registry4 protocol, Object packetType, ExceptionLoggingCallback handler) {
        protocol.registerHandler(packetType, new Logger2() {
            @Override
            public void register() {
                this.handler(handler);
            }
        });
    }
}
