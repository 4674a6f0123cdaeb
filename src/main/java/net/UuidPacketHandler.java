/*
 * Packet handler that stores an incoming slot value for an owner found by entity id. It looks up
 * the owner UUID through the context's EntityTracker4 and creates that owner's Slot3 array if none
 * exists yet. It then writes the stack at the packet's slot index and flushes the channel when the
 * player entry for that owner is in state 3.
 */
package net;

import java.util.UUID;

class UuidPacketHandler implements PacketHandler {
   final Owner5 delegate;

   UuidPacketHandler(Owner5 delegate) {
      this.delegate = delegate;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      // Cancelled packets are dropped before any lookup.
      if(ActionHelper.isCancelled(packet)) {
         return;
      }

      EntityTracker4 entityType = (EntityTracker4)TypeCaster.getHandlerByClass(ActionHelper.getContext(packet), EntityTracker4.class);
      UUID ownerId = EntityLookup.getOwnerAt(entityType, IntCodec.unboxInt((Integer)ActionHelper.getValue(packet, DataKey.INTEGER, 0)));
      // When no owner matches the id, nothing is stored.
      if(ownerId != null) {
         Slot3[] items = EntityLookup.getItems(entityType, ownerId);
         // The first write for an owner creates the array and registers it, so later packets fill
         // that same array.
         if(items == null) {
            items = new Slot3[5];
            EntityLookup.setItems(entityType, ownerId, items);
         }

         // The slot index comes from a Short. With a newly made array, indices outside 0 to 4
         // throw ArrayIndexOutOfBoundsException.
         items[ShortCodec.unboxShort((Short)ActionHelper.getValue(packet, DataKey.SLOT_INDEX, 0))] = (Slot3)ActionHelper.getValue(packet, ItemKeys.STACK, 0);
         SlotEntry entry = SlotLookup.find((PlayerHandle)TypeCaster.getHandlerByClass(ActionHelper.getContext(packet), PlayerHandle.class), ownerId);
         if(entry != null && entry.state == 3) {
            ActionHelper.flushChannel(packet);
         }
      }

   }
}
