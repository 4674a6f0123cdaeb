/*
 * Handles a packet only while Clock.now() is 0. When registry B is open and the packet's slot is
 * 0, it sets bit 128 in the first stack short. It then marks and flushes the packet and passes its
 * payload and slot to the NoOpListener found in registry C.
 */
package net;

class StatusEffectHandler2 implements ExceptionLoggingCallback {
    final ItemRules handler;

    StatusEffectHandler2(ItemRules h) {
        this.handler = h;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        final int tick = Clock.now();
        // The slot is read and unboxed before the tick check, so it runs even when the method
        // returns early.
        final int slot = IntegerUtils.unboxInt((Integer) ConnectionHelper2.getField(packet, PacketField.slotKey));
        if (tick != 0) {
            return;
        }
        if (AccessorHelper.isOpen(ServiceRegistry.getRegistryB()) && slot == 0) {
            short head = ShortUtil.unboxShort((Short) ConnectionHelper2.getField(packet, PacketField.stackKey, 0));
            // Sets bit 128 and keeps the other bits; a head of 5 becomes 133.
            head |= 128;
            ConnectionHelper2.setField(packet, PacketField.stackKey, 0, ShortUtil.boxShort(head));
        }
        ConnectionHelper2.markMessage(packet, Message.class, true, true);
        ConnectionHelper2.flushChannel(packet);
        ActionDispatcher.apply(
                (NoOpListener) ServiceRegistry2.find(WorldDelegate.getRegistry(ServiceRegistry.getRegistryC()), NoOpListener.class),
                ConnectionHelper2.getPayload(packet), slot);
    }
}
