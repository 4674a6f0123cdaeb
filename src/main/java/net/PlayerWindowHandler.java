/*
 * Packet handler that reads two integers from the packet. Value 1 goes, together with the
 * context's LoginRequest2, to LoginHandler.handleLogin. Value 0 serves as an entry id on the
 * context's Config3.
 */
package net;

class PlayerWindowHandler implements PacketHandler {
   final WindowTarget target;

   PlayerWindowHandler(WindowTarget target) {
      this.target = target;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      LoginHandler.handleLogin((LoginRequest2)TypeCaster.getHandlerByClass(ActionHelper.getContext(packet), LoginRequest2.class), IntCodec.unboxInt((Integer)ActionHelper.getValue(packet, DataKey.INTEGER, 1)));
      int entryId = IntCodec.unboxInt((Integer)ActionHelper.getValue(packet, DataKey.INTEGER, 0));
      FishType type = FishType.PLAYER;
      Config3 config = (Config3)TypeCaster.getHandlerByClass(ActionHelper.getContext(packet), Config3.class);
      // Runs after the login call: the entry is set to PLAYER first, then removeAt acts on that
      // same id.
      ConfigWriter.setEntry(config, entryId, type);
      ConfigWriter.removeAt(config, entryId);
   }
}
