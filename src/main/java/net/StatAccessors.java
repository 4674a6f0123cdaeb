package net;

public class StatAccessors {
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
