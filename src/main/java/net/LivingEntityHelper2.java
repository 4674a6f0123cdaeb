/*
 * Static helpers, each forwarding a single call to a LivingEntity and returning its result
 * unchanged.
 */
package net;

import java.util.Random;

public class LivingEntityHelper2 {

   public static LivingCreature getInventory(LivingEntity entity) {
      return entity.getAttackTarget();
   }

   /**
    * Writes the entity's attacking field directly instead of calling a method.
    */
   public static void setPlayerFlag(LivingEntity entity, boolean flag) {
      entity.attacking = flag;
   }

   public static boolean canSee(LivingEntity entity, Entity4 target) {
      return entity.canSee(target);
   }

   /**
    * The float goes to getLookVec as its argument, and the look vector is returned.
    */
   public static Vec3 getAttributeValue(LivingEntity entity, float value) {
      return entity.getLookVec(value);
   }

   public static int getExperience(LivingEntity entity) {
      // Passes null as getExperienceValue's only argument.
      return entity.getExperienceValue(null);
   }

   public static boolean isInvisible(LivingEntity entity) {
      return entity.isHidden();
   }

   public static Random getRandom(LivingEntity entity) {
      return entity.getRandom();
   }

   public static BoundingBox3 getAbilities(LivingEntity entity) {
      return entity.getEntityBoundingBox();
   }

   public static EntityMoveHelper getWorld(LivingEntity entity) {
      return entity.getMoveHelper();
   }
}
