/*
 * Guava predicate that accepts a non-null entity whose facing direction, as given by EntityUtil,
 * equals the direction passed in at construction.
 */
package net;

import com.google.common.base.Predicate;

class EntityMatchPredicate implements Predicate<Entity> {
    final Direction source;
    final EntityFinder filter;

    EntityMatchPredicate(EntityFinder filter, Direction source) {
        this.filter = filter;
        this.source = source;
    }

    @Override
    public boolean apply(Entity entity) {
        return entity != null && EntityUtil.getFacingDirection(entity) == this.source;
    }
}
