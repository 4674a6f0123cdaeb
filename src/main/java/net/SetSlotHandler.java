package net;

class SetSlotHandler implements PacketHandler {
   final SetSlotActionList delegate;

   SetSlotHandler() {
      this(null);
   }

   SetSlotHandler(SetSlotActionList delegate) {
      this.delegate = delegate;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      EventBusHelper.unsubscribeListener((Slot3)ActionHelper.getValue(packet, DataKey.ITEM, 0));
   }
}
