package net;

/**
 * The protocol whose item rewriter is WindowPacketRewriter.
 */
public class ConnectionRef extends Registry4<Object, Object, Object, Object> {
    public ConnectionRef() {
        super(null, null, null, null);
    }

    @Override
    protected void registerPackets() {
        new WindowPacketRewriter(this, new Config()).register();
    }
}
