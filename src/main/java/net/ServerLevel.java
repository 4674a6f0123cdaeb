package net;

/**
 * A protocol under the names some of its rewriters use: its mapping data, its item and entity
 * rewriter, and the registration of a rewriter for a packet type.
 */
public abstract class ServerLevel<C1, C2, S1, S2> extends Registry4<C1, C2, S1, S2> {
    protected ServerLevel(Class<C1> oldClientbound, Class<C2> newClientbound, Class<S1> oldServerbound, Class<S2> newServerbound) {
        super(oldClientbound, newClientbound, oldServerbound, newServerbound);
    }

    public Object getSurface() {
        return this.getMappings();
    }

    public SpawnRegistry getDisplay() {
        return this.getPart(SpawnRegistry.class);
    }

    public void bindListener(ConfigNode type, Logger2 handler) {
        this.registerHandler(type, handler);
    }

    public void bindHandler(EnumLike type, Logger2 handler) {
        this.registerHandler(type, handler);
    }

    public void bindPair(ConfigNode oldType, ConfigNode newType, Logger2 handler) {
        this.registerClientbound(oldType, newType, handler);
    }
}
