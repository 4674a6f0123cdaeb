/*
 * Maps a var-int and a byte, then clears the PlayerBase flag only when the byte passes its check
 * and, if a registry exists, the var-int also matches the tracked depth.
 */
package net;

final class ActionHandlerB extends Logger2 {
   @Override
   public void register() {
      this.map(PacketField.VAR_INT);
      this.map(PacketField.BYTE);
      this.handler((PacketHandler) packet -> {
         Logger2[] registry = PlayPacketRegistry.getRegistry();
         byte registryIndex = ByteUtil.unboxByte((Byte)ConnectionHelper2.getValue(packet, PacketField.BYTE, 0));
         int actual = registryIndex;
         int expected;
         // Without a registry, the byte alone must equal 23. With one, a byte above 23 flushes the
         // channel first and the byte must then equal 25, so 25 flushes and passes while 24
         // flushes and returns.
         if (registry == null) {
            expected = 23;
         } else {
            if (registryIndex > 23) {
               ConnectionHelper2.flushChannel(packet);
            }

            expected = 25;
         }

         if (registry != null) {
            if (actual != expected) {
               return;
            }

            // the packet's value must match the tracked depth
            actual = IntegerUtils.unboxInt((Integer)ConnectionHelper2.getValue(packet, PacketField.VAR_INT, 0));
            expected = SlotAccessor2.getDepth((EntityTracker4)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getData(packet), EntityTracker4.class));
         }

         // With a registry, this compares the var-int to the depth; without one, it compares the
         // byte to 23.
         if (actual != expected) {
            return;
         }

         CsSetterHelper.setFlag((PlayerBase)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getData(packet), PlayerBase.class), false);
      });
   }
}
