/*
 * Static pass-through getters for PlayerAbilitiesPacket and LivingBase. On the packet, primary and
 * secondary stand for fly and walk speed, and for flying and may-fly.
 */
package net;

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

   public static ItemStack getHeldItem(LivingBase impl) {
      return impl.getHeldItem();
   }

   public static int getTickCount(LivingBase impl) {
      return impl.getTickCount();
   }

   public static BlockPos getPosition(LivingBase impl) {
      return impl.getPosition();
   }

   public static int getSlotCount(LivingBase impl) {
      return impl.getSlotCount();
   }

   public static int getExperience(LivingBase impl) {
      return impl.getExperience();
   }

   /**
    * The distance comes straight from LivingBase.getDistanceTo; no unit or squaring is applied
    * here.
    */
   public static double getDistanceTo(LivingBase impl, Entity7 entity) {
      return impl.getDistanceTo(entity);
   }

   public static boolean isLerpYaw(LivingBase impl) {
      return impl.isLerpYaw();
   }
}
