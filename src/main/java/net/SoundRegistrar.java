package net;

/**
 * Registers a sound rewriter with its protocol for the packet type.
 */
public class SoundRegistrar {
    public static void register(SoundHandler handler, Object packetType) { handler.protocol.registerHandler(packetType, handler); }
}
