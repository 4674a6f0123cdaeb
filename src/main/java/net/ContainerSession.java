/*
 * Sets up a protocol by giving Registry4 its four packet classes, then lets
 * ContainerPacketRewriter register this protocol's packets.
 */
package net;

/**
 * The protocol whose item rewriter is ContainerPacketRewriter.
 */
public class ContainerSession extends Registry4<PacketType, PacketType, ServerboundPacket, ServerboundPacket> {
    public ContainerSession() {
        super(PacketType.class, PacketType.class, ServerboundPacket.class, ServerboundPacket.class);
    }

    @Override
    protected void registerPackets() {
        new ContainerPacketRewriter(this).register();
    }
}
