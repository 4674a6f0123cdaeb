/*
 * Keeps a per-player set of slot indexes in step with incoming packets. When the environment flag
 * is non-zero, the packet's index is added to the player's set if its slot has a registered raw
 * id, and removed otherwise.
 */
package net;

class PacketHandler5 implements ExceptionLoggingCallback {
   final PacketOwner owner;

   PacketHandler5(PacketOwner owner) {
      this.owner = owner;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      int flag = Environment.getFlag();
      Player2 player = (Player2) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getChannel(packet), Player2.class);
      int id = IntegerUtils.unboxInt((Integer) ConnectionHelper2.getData(packet, DataKey.INDEX, 0));
      Slot3 slot = (Slot3) ConnectionHelper2.getData(packet, DataKey.SLOT, 0);
      // With flag 0 the packet is still read, but the set is left unchanged.
      if (flag != 0) {
         if (slot != null && RegistryFacade.hasEntry(ItemStackUtil.getRawId(slot))) {
            SetOps.add(PacketSender6.getSetFor(player), IntegerUtils.boxInt(id));
         } else {
            SetOps.remove(PacketSender6.getSetFor(player), IntegerUtils.boxInt(id));
         }
      }

   }
}
