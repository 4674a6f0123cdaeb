package net;

import java.util.Random;

public class EntityHelper {
   public static void setPositionAndRotation(Entity5 entity, double x, double y, double z, float yaw, float pitch) {
      entity.setPositionAndRotation(x, y, z, yaw, pitch);
   }

   public static void tickEntity(Entity5 entity) { entity.tick(); }

   public static Entity4 getWorldData(Entity5 entity) { return entity.getWorldData(); }

   public static MotionState2 getTracker(Entity5 entity) { return entity.getTracker(); }

   public static Random getRandom(Entity5 entity) { return entity.getRandom(); }

   public static void discard(Entity5 entity) { entity.discard(); }
}
