/*
 * Handles a packet by recording its var-int slot as LIGHTNING in the tracker's slot map, then
 * clearing that slot through EntityLookup.clearSlot.
 */
package net;

class LightningStrikeHandler2 implements PacketHandler {
   final HealthSyncHandler owner;

   LightningStrikeHandler2(HealthSyncHandler owner) {
      this.owner = owner;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      int slot = IntBoxing.unbox(ActionHelper.<Integer>get(packet, DataKey.VAR_INT, 0));
      EntityTracker4 entityType = TypeCaster.cast(ActionHelper.get(packet), EntityTracker4.class);
      MapHelper.putValue(EntityLookup.getSlotMap(entityType), IntBoxing.box(slot), EntityKind2.LIGHTNING);
      EntityLookup.clearSlot(entityType, slot);
   }
}
