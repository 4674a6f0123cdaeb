package net;

/**
 * A protocol that maps packets by state and id alone: registerHandler and registerPacket take
 * the clientbound packets, registerSend the serverbound ones.
 */
public abstract class PacketHandlerBase extends Registry4<Object, Object, Object, Object> {
    protected PacketHandlerBase() {
        super(null, null, null, null);
    }

    public void registerHandler(Registry4.State state, int oldId, int newId, Logger2 handler) {
        this.registerClientbound(state, oldId, newId, handler);
    }

    public void registerPacket(Registry4.State state, int oldId, int newId) {
        this.registerClientbound(state, oldId, newId);
    }

    public void registerSend(Registry4.State state, int oldId, int newId, Logger2 handler) {
        this.registerServerbound(state, oldId, newId, handler);
    }

    public void registerSend(Registry4.State state, int oldId, int newId) {
        this.registerServerbound(state, oldId, newId);
    }
}
