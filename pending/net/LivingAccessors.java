package net;

/**
 * The generic names hide the mapping. The primary float is fly speed and the secondary is walk
 * speed; the primary flag is isFlying and the secondary is canFly.
 */
public class LivingAccessors {

   public static float getPrimaryFloat(PlayerAbilitiesPacket packet) {
      return packet.getFlySpeed();
   }

   public static float getSecondaryFloat(PlayerAbilitiesPacket packet) {
      return packet.getWalkSpeed();
   }

   public static boolean isPrimaryFlag(PlayerAbilitiesPacket packet) {
      return packet.isFlying();
   }

   public static boolean isSecondaryFlag(PlayerAbilitiesPacket packet) {
      return packet.canFly();
   }
}
