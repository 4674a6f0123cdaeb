package net;

/** Registers a tags rewriter with its protocol for the packet type. */
public class TagRegistrar {
    static void register(TagHandler handler, Object packetType) {
        TagRegistration.register(handler, packetType);
    }
}
