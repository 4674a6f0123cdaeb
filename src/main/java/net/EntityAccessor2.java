/*
 * Static pass-throughs that read an EntityHanging's alive flag and grid position.
 */
package net;

public class EntityAccessor2 {
   public static boolean isEntityAlive(EntityHanging entity) {
      return entity.isAlive();
   }

   public static GridPosition getEntityPosition(EntityHanging entity) {
      return entity.getPosition();
   }
}
