package net;

import java.util.UUID;

class UuidPacketHandler implements PacketHandler {
   final Owner5 delegate;

   UuidPacketHandler(Owner5 delegate) {
      this.delegate = delegate;
   }

   @Override
   public void run(Packet packet) throws Exception {
      if(ActionHelper.isCancelled(packet)) {
         return;
      }

      EntityType entityType = (EntityType)TypeCaster.getHandlerByClass(ActionHelper.getContext(packet), EntityType.class);
      UUID ownerId = EntityLookup.getOwnerAt(entityType, IntCodec.unboxInt((Integer)ActionHelper.getValue(packet, DataKey.INTEGER, 0)));
      if(ownerId != null) {
         ItemStack[] items = EntityLookup.getItems(entityType, ownerId);
         if(items == null) {
            items = new ItemStack[5];
            EntityLookup.setItems(entityType, ownerId, items);
         }

         items[ShortCodec.unboxShort((Short)ActionHelper.getValue(packet, DataKey.SLOT_INDEX, 0))] = (ItemStack)ActionHelper.getValue(packet, ItemKeys.STACK, 0);
         SlotEntry entry = SlotLookup.find((PlayerHandle)TypeCaster.getHandlerByClass(ActionHelper.getContext(packet), PlayerHandle.class), ownerId);
         if(entry != null && entry.state == 3) {
            ActionHelper.flushChannel(packet);
         }
      }

   }
}
