/*
 * Static forwarding methods that each invoke a single method on the given TickedEntity, Entity or
 * LivingEntity and return its result. Behaviour is therefore that of the entity method, and a null
 * entity argument throws NullPointerException.
 */
package net;

import java.util.Random;

public class EntityHelper {
   public static void setPositionAndRotation(TickedEntity entity, double x, double y, double z, float yaw, float pitch) {
      entity.setPositionAndRotation(x, y, z, yaw, pitch);
   }

   public static void tickEntity(TickedEntity entity) { entity.tick(); }

   public static Entity4 getWorldData(TickedEntity entity) { return entity.getWorldData(); }

   public static MotionState2 getTracker(TickedEntity entity) { return entity.getTracker(); }

   public static Random getRandom(TickedEntity entity) { return entity.getRandom(); }

   public static void discard(TickedEntity entity) { entity.discard(); }

   public static double getDistanceSq(Entity entity, Entity other) { return entity.getDistanceSq(other); }

   public static double distanceSqTo(Entity entity, double x, double y, double z) { return entity.getDistanceSq(x, y, z); }

   public static BoundingBox3 getBoundingBox(Entity entity) { return entity.getEntityBoundingBox(); }

   public static boolean isAlive(Entity entity) { return entity.isEntityAlive(); }

   public static GridPosition getPosition(Entity entity) { return entity.getPosition(); }

   /**
    * Returns the living entity's navigator, typed as MotionState2, which is the same type
    * getTracker yields for a ticked entity.
    */
   public static MotionState2 getMotion(LivingEntity entity) { return entity.getNavigator(); }
}
