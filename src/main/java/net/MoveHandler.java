/*
 * Callback that applies a relative move and rotation packet to a tracked entity, found by the id
 * at index 0 through the packet payload's EntityTracker4 handler; if no entity is found, nothing
 * else is done.
 */
package net;

class MoveHandler implements ExceptionLoggingCallback {
   final HandlerRegistrar target;

   MoveHandler(HandlerRegistrar theTarget) {
      target = theTarget;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      int id = IntegerUtils.unboxInt((Integer) ConnectionHelper2.getData(packet, PacketField.ENTITY_ID, 0));
      EntityTracker4 slots = (EntityTracker4) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getPayload(packet), EntityTracker4.class);
      MoveListener aSlot = ContainerAccess3.getTrackedEntity(slots, id);
      if (aSlot != null) {
         ConnectionHelper2.flushChannel(packet);
         byte byteX = ByteUtil.unboxByte((Byte) ConnectionHelper2.getData(packet, PacketField.BYTE_VALUES, 0));
         byte byteY = ByteUtil.unboxByte((Byte) ConnectionHelper2.getData(packet, PacketField.BYTE_VALUES, 1));
         byte byteZ = ByteUtil.unboxByte((Byte) ConnectionHelper2.getData(packet, PacketField.BYTE_VALUES, 2));
         byte byteYaw = ByteUtil.unboxByte((Byte) ConnectionHelper2.getData(packet, PacketField.BYTE_VALUES, 3));
         byte bytePitch = ByteUtil.unboxByte((Byte) ConnectionHelper2.getData(packet, PacketField.BYTE_VALUES, 4));
         // Positions use steps of 1/32, so a byte of 16 gives 0.5 and the signed range -128..127
         // covers -4.0 to about 3.97.
         HeadRotator.apply(aSlot, byteX / 32.0, byteY / 32.0, byteZ / 32.0);
         // Angles use 256 steps per turn: a byte of 64 gives 90 degrees, and -128 gives -180.
         HeadRotator.rotate(aSlot, byteYaw * 360.0F / 256.0F, bytePitch * 360.0F / 256.0F);
      }
   }
}
