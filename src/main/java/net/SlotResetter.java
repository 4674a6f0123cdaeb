package net;

// Resets the packet's int field to zero
class SlotResetter implements Consumer2 {
    final WorldRules owner;

    SlotResetter(WorldRules owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Packet3 packet) {
        // The value written is always zero, whatever the packet held.
        ConnectionHelper2.putValue(packet, PacketField.INT_FIELD, 
                IntBoxes.box(0));
    }
}
