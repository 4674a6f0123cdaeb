/*
 * Keep-alive protocol that registers one handler per direction and attaches a DelayCounter to each
 * dispatched context.
 */
package net;

public class KeepAliveProtocol
extends AbstractPacketHandler<ClientPacketType, ClientPacketType, ServerPacketType, ServerPacketType> {
    public KeepAliveProtocol() {
        super(ClientPacketType.class, ClientPacketType.class, ServerPacketType.class, ServerPacketType.class);
    }

    @Override
    protected void registerHandlers() {
        // Both handlers receive this protocol instance.
        this.register(ClientPacketType.KEEP_ALIVE, new KeepAliveClientHandler(this));
        this.register(ServerPacketType.KEEP_ALIVE, new KeepAliveServerHandler(this));
    }

    @Override
    public void dispatch(Context2 ctx) {
        // Each dispatch installs a new DelayCounter bound to that context.
        NetworkManagerUtils.setHandler(ctx, new DelayCounter(ctx));
    }
}
