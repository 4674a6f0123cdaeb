/*
 * Handles an entity-spawn packet. It reads the id, type, fixed-point position, packed angles and
 * data byte. For type 69 it builds and registers a TrackedEntity; for some other types it only
 * flushes the packet's channel. Which types do what depends on whether PlayPacketRegistry returns
 * a registry.
 */
package net;

class SpawnEntityPacketHandler implements PacketHandler {
   final EntityProtocol world;

   SpawnEntityPacketHandler(EntityProtocol protocol) {
      this.world = protocol;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      int entityId = IntegerUtils.unboxInt((Integer)ActionHelper.readField(packet, DataKey.VAR_INT, 0));
      Logger2[] REGISTRY = PlayPacketRegistry.getRegistry();
      short type = ShortCodec.unboxShort((Short)ActionHelper.readField(packet, DataKey.SHORT, 0));
      int posX = IntegerUtils.unboxInt((Integer)ActionHelper.readField(packet, DataKey.INT, 0));
      int posY = IntegerUtils.unboxInt((Integer)ActionHelper.readField(packet, DataKey.INT, 1));
      int posZ = IntegerUtils.unboxInt((Integer)ActionHelper.readField(packet, DataKey.INT, 2));
      byte yaw = ByteCodec.unboxByte((Byte)ActionHelper.readField(packet, DataKey.BYTE, 1));
      byte pitch = ByteCodec.unboxByte((Byte)ActionHelper.readField(packet, DataKey.BYTE, 0));
      byte data = ByteCodec.unboxByte((Byte)ActionHelper.readField(packet, DataKey.BYTE, 2));
      // With a registry, type 69 is converted and registered, types -1 and 255 fall through to the
      // flush, and any other type returns without flushing.
      if(REGISTRY != null) {
         if(type == 69) {
            ActionHelper.flushChannel(packet);
            EntityTracker4 tracker = (EntityTracker4)TypeCaster.cast(ActionHelper.readWorld(packet), EntityTracker4.class);
            TrackedEntity entity = new TrackedEntity(entityId, ActionHelper.readWorld(packet));
            // Positions are fixed-point values with 1/32 precision
            PointUtil.applyVec3(entity, posX / 32.0, posY / 32.0, posZ / 32.0);
            // Angles are bytes in steps of 1/256 of a turn: a pitch of 64 becomes 64 * 360 / 256 =
            // 90 degrees. Bytes are signed, so -64 becomes -90. A posX of 320 becomes 10.0 by the
            // same fixed-point rule.
            PointUtil.applyVec2(entity, (float)(pitch * 360) / 256.0F, (float)(yaw * 360) / 256.0F);
            PointUtil.applyScalar(entity, (float)(data * 360) / 256.0F);
            ChunkStore.addEntry(tracker, entity);
            return;
         }

         if(type != -1 && type != 255) {
            return;
         }
      } else if(type != 69) {
         return;
      }

      ActionHelper.flushChannel(packet);
   }
}
