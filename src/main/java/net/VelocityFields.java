package net;

/** Reads the packet of an entity's velocity, in 8000ths of a block per tick. */
public class VelocityFields {
   public static int getMotionZ(VelocityPacket packet) {
      return packet.getMotionZ();
   }
   
   public static int getMotionX(VelocityPacket packet) {
      return packet.getMotionX();
   }
   
   public static int getEntityId(VelocityPacket packet) {
      return packet.getEntityId();
   }
   
   public static int getMotionY(VelocityPacket packet) {
      return packet.getMotionY();
   }
}
