/*
 * Decides what to do with an incoming Packet3: it either passes the packet's ITEM slot to
 * SlotHandler.handle, or, when certain packet fields line up, runs a collision check that can
 * flush the channel.
 */
package net;

class PacketHandler4 implements ExceptionLoggingCallback {
   final PacketFlagActionList owner;

   PacketHandler4(PacketFlagActionList owner) {
      this.owner = owner;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      // When this flag is true, every path below ends in SlotHandler.handle, because the collision
      // branch requires it to be false.
      boolean disabled = PacketRegistrar4.isEnabled();
      Slot3 slot = (Slot3)ConnectionHelper2.read(packet, DataKey.ITEM, 0);
      int newValue = AccessorHelper.isRead(ServiceRegistry.getRegistryB()) ? 1 : 0;
      if (!disabled) {
         if (newValue == 0) {
            SlotHandler.handle(slot);
            return;
         }

         // From here on, the packet's BYTE field replaces the 0 or 1 taken from isRead, and the
         // collision branch needs this byte to be 0.
         newValue = ByteUtil.unboxByte((Byte)ConnectionHelper2.read(packet, DataKey.BYTE, 0));
      }

      int operation = IntegerUtils.unboxInt((Integer)ConnectionHelper2.read(packet, DataKey.INT, 0));
      int check = operation;
      if (!disabled) {
         if (check != 1) {
            SlotHandler.handle(slot);
            return;
         }

         check = newValue;
      }

      // Example: with the flag false, isRead true, INT field 1, BYTE field 0 and no slot, the
      // collision check is reached; changing any one of these falls through to SlotHandler.handle.
      if (check == 0 && !disabled && slot == null) {
         short p = ShortUtil.unboxShort((Short)ConnectionHelper2.read(packet, DataKey.SHORT, 0));
         short x = ShortUtil.unboxShort((Short)ConnectionHelper2.read(packet, DataKey.COORDINATE, 0));
         short y = ShortUtil.unboxShort((Short)ConnectionHelper2.read(packet, DataKey.COORDINATE, 1));
         if (IntArrayHolder2.checkCollision(
            (Collider)ServiceRegistry2.find(WorldDelegate.getRegistry(ServiceRegistry.getRegistryC()), Collider.class), p, x, y, ConnectionHelper2.getContext(packet)
         )) {
            // The flush happens only when checkCollision reports true, but the slot handler is
            // skipped either way.
            ConnectionHelper2.flushChannel(packet);
         }

         return;
      }

      SlotHandler.handle(slot);
   }
}
