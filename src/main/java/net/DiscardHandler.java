/*
 * Packet handler that applies ActionHelper.passthrough to one DATA field and does nothing else.
 */
package net;

class DiscardHandler implements PacketHandler {
    final PacketForwarder owner;

    DiscardHandler(PacketForwarder owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        ActionHelper.passthrough(packet, DataKey.DATA);
    }
}
