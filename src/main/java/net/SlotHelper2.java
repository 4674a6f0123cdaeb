package net;

/**
 * Registers the statistics rewriting of a protocol for the packet type.
 */
public class SlotHelper2 {
    public static void dispatch(RewriterProvider provider, ConfigNode packetType) { provider.register(packetType); }
}
