package net;

/** Binds a protocol to a connection's component store, which then keeps a cache for it. */
public class ProtocolBinding {
    public static void bind(ComponentStore store, AbstractPacketHandler protocol) {
        store.addComponent(protocol);
    }
}
