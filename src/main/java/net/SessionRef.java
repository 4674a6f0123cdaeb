package net;

/**
 * The protocol whose entity and login rewriters are EntityPacketRewriter and LoginPacketRewriter.
 */
public class SessionRef extends Registry4<ClientPlayPacket, ClientPlayPacket, ServerPacketType, ServerPacketType> {
    public SessionRef() {
        super(ClientPlayPacket.class, ClientPlayPacket.class, ServerPacketType.class, ServerPacketType.class);
    }

    @Override
    protected void registerPackets() {
        new EntityPacketRewriter(this).flush();
        new LoginPacketRewriter(this).register();
    }
}
