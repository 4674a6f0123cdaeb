/*
 * Handles a head-rotation packet. It looks up the tracked entity by ID through the EntityTracker4
 * handler of the packet's connection, reads a one-byte angle and sets that entity's head yaw in
 * degrees.
 */
package net;

class HeadRotationHandler implements ExceptionLoggingCallback {
   final EntityHolder2 entity;

   HeadRotationHandler(EntityHolder2 entity) {
      this.entity = entity;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      // Flow flag; when non-zero the angle is not read from the packet
      int flowFlag = TickCounter.current();
      int entityId = IntegerUtils.unboxInt((Integer)ConnectionHelper2.getField(packet, DataKey.ENTITY_ID, 0));
      MoveListener target = ContainerAccess3.getTrackedEntity((EntityTracker4)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getContext(packet), EntityTracker4.class), entityId);

      Object angle;
      read: {
         try {
            if (flowFlag != 0) {
               angle = target;
               break read;
            }

            // With no tracked entity for the ID, the call ends before the channel is flushed or
            // the angle is read.
            if (target == null) {
               return;
            }

            ConnectionHelper2.flushChannel(packet);
            angle = ConnectionHelper2.getField(packet, DataKey.ANGLE, 0);
         } catch (Exception e) {
            throw wrapException(e);
         }
      }

      // The byte is a 256-step turn: unsigned 64 gives 90 degrees, and a signed -128 reads as 128,
      // giving 180.
      HeadRotator.setHeadYaw(target, ByteUtil.unsigned((Byte)angle) * 360.0F / 256.0F);
   }

   /**
    * Returns its argument unchanged, so the catch above rethrows the original exception.
    */
   private static Exception wrapException(Exception e) {
      return e;
   }
}
