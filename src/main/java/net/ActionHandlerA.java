/*
 * Registers a packet rewrite that maps an int, two shorts and a string, then adds three handlers
 * that act on the connection's components: one stores the second short as a flag on the
 * EntityTracker4, one adds and then removes the EntityTracker3 tracker, and one applies the int as
 * a mode on the ModeComponent.
 */
package net;

final class ActionHandlerA extends Logger2 {
   @Override
   public void register() {
      this.map(PacketField.INT);
      this.map(PacketField.SHORT);
      this.map(PacketField.SHORT);
      this.map(PacketField.STRING);
      this.handler((PacketHandler) packet -> {
         // Index 1 selects the second mapped short, not the first one.
         SlotAccessor2.setFlag(
            (EntityTracker4)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getData(packet), EntityTracker4.class),
            ShortUtil.unboxShort((Short)ConnectionHelper2.getValue(packet, PacketField.SHORT, 1))
         );
      });
      this.handler((PacketHandler) packet -> {
         EntityTracker.addTracker((EntityTracker3)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getData(packet), EntityTracker3.class));
         EntityTracker.removeTracker((EntityTracker3)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getData(packet), EntityTracker3.class));
      });
      this.handler((PacketHandler) packet -> {
         CTDelegate.applyMode((ModeComponent)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getData(packet), ModeComponent.class), 
            IntegerUtils.unboxInt((Integer)ConnectionHelper2.getValue(packet, PacketField.INT, 0))
         );
      });
   }
}
