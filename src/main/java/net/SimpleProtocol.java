package net;

/**
 * A protocol for a state before play: its packets are the serverbound ones the client opens with.
 */
public abstract class SimpleProtocol extends Registry4<Object, Object, Object, Object> {
    protected SimpleProtocol() {
        super(null, null, null, null);
    }

    public void registerStatePacket(Registry4.State state, int oldId, int newId, Logger2 handler) {
        this.registerServerbound(state, oldId, newId, handler);
    }
}
