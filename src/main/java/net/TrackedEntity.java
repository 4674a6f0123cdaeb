package net;

import java.util.ArrayList;
import java.util.List;

public class TrackedEntity implements MoveListener {
   private int entityId;
   private List<ListEntry2> entries = new ArrayList();
   private double posX;
   private double posY;
   private double posZ;
   private float yaw;
   private float pitch;
   private float headYaw;
   private Context2 world;

   public TrackedEntity(int entityId, Context2 world) {
      this.entityId = entityId;
      this.world = world;
      this.jump();
   }

   @Override
   public void setPosition(double x, double y, double z) {
       final boolean is_init = EntityMotionSync.isInitialized();
       if (is_init) {
           // unchanged position: nothing to send
           if (
               x == this.posX
               && y == this.posY
               && z == this.posZ
           ) {
               return;
           }
         this.posX = x;
         this.posY = y;
         this.posZ = z;
      }

      this.sendUpdate();
   }

   @Override
   public void setMotion(double dx, double dy, double dz) {
       if(! EntityMotionSync.isNotInitialized()) {
            if(
                dx != 0.0D
                || dy != 0.0D
                || dz != 0.0D
            ) {
                this.posX += dx;
                this.posY += dy;
                this.posZ += dz;
                this.sendUpdate();
            }
       }
   }

   @Override
   public void setRotation(float yaw, float pitch) {
       final boolean not_init = EntityMotionSync.isNotInitialized();
       if(this.yaw == yaw && this.pitch == pitch){
          return;
       }
       if(not_init && this.yaw == yaw){
          return;
       }

       this.yaw = yaw;
       this.pitch = pitch;
       this.sendUpdate();
   }

   @Override
   public void jump() {
      Packet3 packet = new Packet3(14, null, this.world);
      ConnectionHelper2.writeField(packet, PacketField.VAR_INT, IntegerUtils.boxInt(this.entityId));
      ConnectionHelper2.writeField(packet, PacketField.BYTE, ByteUtil.boxByte((byte)66));
      ConnectionHelper2.writeField(packet, PacketField.INT, IntegerUtils.boxInt(0));
      ConnectionHelper2.writeField(packet, PacketField.INT, IntegerUtils.boxInt(0));
      ConnectionHelper2.writeField(packet, PacketField.INT, IntegerUtils.boxInt(0));
      ConnectionHelper2.writeField(packet, PacketField.BYTE, ByteUtil.boxByte((byte)0));
      ConnectionHelper2.writeField(packet, PacketField.BYTE, ByteUtil.boxByte((byte)0));
      ConnectionHelper2.writeField(packet, PacketField.INT, IntegerUtils.boxInt(0));
      ReflectionHelper.isRegisteredWithFlags(packet, AnimalTag.class, true, true);
   }

   @Override
   public void setPitch(float headYaw) {
      this.headYaw = headYaw;
   }

   @Override
   public void reset() {
      Packet3 packet = new Packet3(19, null, this.world);
      ConnectionHelper2.writeField(packet, PacketField.VAR_INT_ARRAY, new int[]{this.entityId});
      ReflectionHelper.isRegisteredWithFlags(packet, AnimalTag.class, true, true);
   }

   @Override
   public void setItems(List<ListEntry2> items) {
   }

   public void sendUpdate() {
      Packet3 packet = new Packet3(24, null, this.world);
      ConnectionHelper2.writeField(packet, PacketField.VAR_INT, IntegerUtils.boxInt(this.entityId));
       final boolean is_init = EntityMotionSync.isInitialized();
       ConnectionHelper2.writeField(packet, PacketField.INT, IntegerUtils.boxInt((int)(this.posX * 32.0D)));
       ConnectionHelper2.writeField(packet, PacketField.INT, IntegerUtils.boxInt((int)(this.posY * 32.0D)));
       ConnectionHelper2.writeField(packet, PacketField.INT, IntegerUtils.boxInt((int)(this.posZ * 32.0D)));
      ConnectionHelper2.writeField(packet, PacketField.BYTE, ByteUtil.boxByte((byte)((int)(this.yaw / 360.0F * 256.0F))));
      ConnectionHelper2.writeField(packet, PacketField.BYTE, ByteUtil.boxByte((byte)((int)(this.pitch / 360.0F * 256.0F))));
      ConnectionHelper2.writeField(packet, PacketField.BOOLEAN, BooleanConverter.boxBoolean(true));
      Packet3 headPacket = new Packet3(25, null, this.world);
      ConnectionHelper2.writeField(headPacket, PacketField.VAR_INT, IntegerUtils.boxInt(this.entityId));
      ConnectionHelper2.writeField(headPacket, PacketField.BYTE, ByteUtil.boxByte((byte)((int)(this.headYaw / 360.0F * 256.0F))));
      ReflectionHelper.isRegisteredWithFlags(packet, AnimalTag.class, true, true);
      ReflectionHelper.isRegisteredWithFlags(headPacket, AnimalTag.class, true, true);
       if(!is_init) {
         TextHelper.process("");
      }
   }

   @Override
   public int getCount() {
      return this.entityId;
   }
}
