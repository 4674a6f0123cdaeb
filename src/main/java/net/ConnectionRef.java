/*
 * A protocol whose four packet type parameters are ServerPlayPacket or ServerPlayAction, and which
 * is itself the Context that its WindowPacketRewriter registers through.
 */
package net;

/**
 * The protocol whose item rewriter is WindowPacketRewriter.
 */
public class ConnectionRef extends Registry4<ServerPlayPacket, ServerPlayPacket, ServerPlayAction, ServerPlayAction> implements Context {
    private WindowPacketRewriter session;

    public ConnectionRef() {
        super(ServerPlayPacket.class, ServerPlayPacket.class, ServerPlayAction.class, ServerPlayAction.class);
    }

    @Override
    protected void registerPackets() {
        // The rewriter gets this object as its context, so its register call comes back through
        // both send overloads to registerHandler; getSession returns null until this runs.
        this.session = new WindowPacketRewriter(this, new Config());
        this.session.register();
    }

    @Override
    public void send(EnumLike packetType, Logger3 handler) {
        this.registerHandler(packetType, handler);
    }

    @Override
    public void send(Key2 packetType, Logger3 handler) {
        this.registerHandler(packetType, handler);
    }

    /** The layer's configuration, as the platform keeps it. */
    @Override
    public DataStore getStore() {
        return PlatformAccess.getPlatform().getConfig();
    }

    @Override
    public WindowPacketRewriter getSession() {
        return this.session;
    }
}
