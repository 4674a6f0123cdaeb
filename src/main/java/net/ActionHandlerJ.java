/*
 * Maps seven fields, then updates the connection's components in two handlers. The first removes
 * the entry for the int id, stores the first short as a flag, and records a human kind at the
 * current depth. The second applies the byte as a mode on the ModeComponent.
 */
package net;

final class ActionHandlerJ extends Logger2 {
   @Override
   public void register() {
      this.map(PacketField.INT);
      this.map(PacketField.SHORT);
      this.map(PacketField.BYTE);
      this.map(PacketField.SHORT);
      this.map(PacketField.SHORT);
      this.map(PacketField.STRING);
      this.map(PacketField.EXTRA_DATA);
      this.handler((PacketHandler) packet -> {
         EntityTracker4 entities = (EntityTracker4)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getData(packet), EntityTracker4.class);
         SlotAccessor2.removeEntry(entities, IntegerUtils.unboxInt((Integer)ConnectionHelper2.getValue(packet, PacketField.INT, 0)));
         SlotAccessor2.setFlag(entities, ShortUtil.unboxShort((Short)ConnectionHelper2.getValue(packet, PacketField.SHORT, 0)));
         // Depth is read after removeEntry and setFlag, so any change those calls make to it
         // decides the key.
         MapHelper2.putValue(SlotAccessor2.getEntries(entities), IntegerUtils.boxInt(SlotAccessor2.getDepth(entities)), EntityKind2.ENTITY_HUMAN);
      });
      this.handler((PacketHandler) packet -> {
         CTDelegate.applyMode(
            (ModeComponent)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getData(packet), ModeComponent.class),
            ByteUtil.unboxByte((Byte)ConnectionHelper2.getValue(packet, PacketField.BYTE, 0))
         );
      });
   }
}
