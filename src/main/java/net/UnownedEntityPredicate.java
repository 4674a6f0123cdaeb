/*
 * Accepts an entity only when EntityChecks.isValid passes and it neither rides nor is ridden.
 */
package net;

import com.google.common.base.Predicate;

final class UnownedEntityPredicate implements Predicate<Entity4> {
   @Override
   public boolean apply(Entity4 entity) {
      return EntityChecks.isValid(entity) && entity.riddenByEntity == null && entity.ridingEntity == null;
   }
}
