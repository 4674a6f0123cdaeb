package net;

/**
 * The protocol whose entity and login rewriters are EntityPacketRewriter and LoginPacketRewriter.
 */
public class SessionRef extends Registry4<Object, Object, Object, Object> {
    public SessionRef() {
        super(null, null, null, null);
    }

    @Override
    protected void registerPackets() {
        new EntityPacketRewriter(this).flush();
        new LoginPacketRewriter(this).register();
    }
}
