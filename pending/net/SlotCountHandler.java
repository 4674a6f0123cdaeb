package net;

/**
 * Reads a slot index and the network player from the packet and stores the
 * value built from them back into the packet.
 */
class SlotCountHandler implements Consumer2 {
    final ExplorationCriteria criteria;

    SlotCountHandler(ExplorationCriteria criteria) {
        this.criteria = criteria;
    }

    @Override
    public void accept(Packet3 packet) throws Exception {
        int slotIndex = IntegerUtils.unboxInt((Integer) ConnectionHelper2.getValue(packet, PacketField.SLOT, 0));
        NetworkPlayer player = (NetworkPlayer) NetworkManagerUtils.getHandlerByClass(
                ConnectionHelper2.getValue(packet),
                NetworkPlayer.class);
        int reply = PacketSender6.build(player, slotIndex);
        ConnectionHelper2.setValue(packet, PacketField.COUNT, reply);
    }
}
