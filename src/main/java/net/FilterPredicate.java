/*
 * Guava predicate that accepts an entity exactly when EntityUtil.isBurning reports it as burning.
 */
package net;

import com.google.common.base.Predicate;

/**
 * 燃烧谓词
 */
final class FilterPredicate implements Predicate<Entity4> {
    @Override
    public boolean apply(final Entity4 test) {
        return EntityUtil.isBurning(test);
    }
}
