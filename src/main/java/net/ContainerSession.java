package net;

/**
 * The protocol whose item rewriter is ContainerPacketRewriter.
 */
public class ContainerSession extends Registry4<Object, Object, Object, Object> {
    public ContainerSession() {
        super(null, null, null, null);
    }

    @Override
    protected void registerPackets() {
        new ContainerPacketRewriter(this).register();
    }
}
