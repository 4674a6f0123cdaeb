package net;

/**
 * Writes the progress value PacketActionHandler read, before it reset it, into the packet it
 * sends.
 */
class SlotWriter implements Consumer2 {
    final PacketActionHandler owner;
    final short progress;

    SlotWriter(PacketActionHandler owner, short progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void accept(Packet3 packet) throws Exception {
        ActionHelper.write(packet, DataKey.PROGRESS, ShortUtil.boxShort(this.progress));
    }
}
