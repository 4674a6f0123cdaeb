package net;

import java.util.Random;

public class LivingEntityHelper2 {

   public static LivingCreature getInventory(LivingEntity entity) {
      return entity.getInventoryHolder();
   }

   public static void setPlayerFlag(LivingEntity entity, boolean flag) {
      entity.setFlag(flag);
   }

   public static boolean addEffect(LivingEntity entity, Entity4 target) {
      return entity.canSee(target);
   }

   public static Vec3 getAttributeValue(LivingEntity entity, float value) {
      return entity.getAttribute(value);
   }

   public static int getExperience(LivingEntity entity) {
      return entity.getExperienceValue();
   }

   public static boolean isInvisible(LivingEntity entity) {
      return entity.isHidden();
   }

   public static Random getRandom(LivingEntity entity) {
      return entity.getRandom();
   }

   public static BoundingBox3 getAbilities(LivingEntity entity) {
      return entity.getBox();
   }

   public static EntityMoveHelper getWorld(LivingEntity entity) {
      return entity.getMoveHelper();
   }
}
