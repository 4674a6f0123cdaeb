package net;

/**
 * A rewriter whose fields StatePacketWriter reads and writes itself.
 */
class PacketMapping extends Logger2 {
    PacketMapping() {
    }

    @Override
    public void register() {
        this.handler(new StatePacketWriter(this));
    }
}
