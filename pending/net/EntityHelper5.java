/*
 * Static forwards to an AbilityCapability: two state queries, plus an apply call that passes the
 * motion vector, amount and entity through unchanged.
 */
package net;

public class EntityHelper5 {

   public static boolean isReady(AbilityCapability capability) {
      return capability.isReady();
   }

   public static boolean isBusy(AbilityCapability capability) {
      return capability.isBusy();
   }

   public static void apply(AbilityCapability capability, MotionVector motion, double amount, Entity4 entity) {
      capability.apply(motion, amount, entity);
   }

}
