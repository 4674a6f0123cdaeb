package net;

import java.util.Optional;

class SlotArrayMapping extends Logger2 {
   final ArrayRemapper owner;

   SlotArrayMapping(ArrayRemapper owner) {
      this.owner = owner;
   }

   @Override
   public void registerMap() {
      this.register(DataKey.UNSIGNED_BYTE);
      this.register(DataKey.SLOT_ARRAY);
      this.register((PacketHandler) this::remapSlots);
   }

   private void remapSlots(Packet3 packet) throws Exception {
      Logger2[] handlers = IdRegistry.getHandlerArray();
      Slot3[] slots = (Slot3[])ActionHelper.get(packet, DataKey.SLOT_ARRAY, 0);

      // Slots are replaced inside the array read from the packet, so the per-slot remapping is
      // kept even when a later check returns early.
      for(int i = 0; i < slots.length; ++i) {
         slots[i] = this.owner.remapSlot(slots[i]);
         if(handlers != null) {
            return;
         }
      }

      // For players the owner is not tracking, only the per-slot remapping applies and no
      // reordering is done.
      if(handlers == null && !ArrayRemapper.isTracking(this.owner, ActionHelper.getPlayer(packet))) {
         return;
      }

      Optional optional = ArrayRemapper.findHolder(this.owner, ActionHelper.getPlayer(packet));
      Object value = optional;
      if(handlers == null) {
         if(!OptionalHelper2.isPresent(optional)) {
            return;
         }

         value = OptionalHelper2.get(optional);
      }

      ItemStackHolder holder = (ItemStackHolder)value;
      int length = FlagChecker.isExtended(holder) ? 1 : 0;
      if(handlers == null) {
         // The holder's extended flag picks the target length: 38 when it is not set and 53 when
         // it is.
         length = length == 0 ? 38 : 53;
      }

      Slot3[] resized = (Slot3[])ArrayUtils2.resize(slots, length);

      // Walk backwards so moved slots are not overwritten before they are read
      for(int i = resized.length - 1; i >= 0; --i) {
         resized[ArrayRemapper.mapIndex(this.owner, holder, i)] = resized[i];
         // Once the slot has been copied to its mapped index, position i is filled with what
         // mapSlot derives from the value that was there.
         resized[i] = ArrayRemapper.mapSlot(this.owner, holder, i, resized[i]);
         if(handlers != null) {
            return;
         }
      }

      // Stores the resized, reordered array in place of the slot array read at the start.
      ActionHelper.set(packet, DataKey.SLOT_ARRAY, 0, resized);
   }
}
