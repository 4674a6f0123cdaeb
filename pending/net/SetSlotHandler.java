package net;

class SetSlotHandler implements PacketHandler {
   final TgActionList delegate;

   SetSlotHandler(TgActionList delegate) {
      this.delegate = delegate;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      EventBusHelper.unsubscribeListener((ItemStack)ActionHelper.getValue(packet, DataKey.ITEM, 0));
   }
}
