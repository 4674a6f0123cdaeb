package net;

/**
 * The protocol whose sound rewriter is SoundPacketRewriter.
 */
public class PlayerRef extends ServerLevel<Object, Object, Object, Object> {
    public PlayerRef() {
        super(null, null, null, null);
    }

    @Override
    protected void registerPackets() {
        new SoundPacketRewriter(this).register();
    }
}
