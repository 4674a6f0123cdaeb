package net;

/**
 * Registers a sound rewriter with its protocol for the packet type.
 */
public class SoundRegistration {
    public static void register(SoundRemapper remapper, Object packetType) { remapper.protocol.registerHandler(packetType, remapper); }
}
