/*
 * Guava predicate that accepts an entity only when it is a SpecialEntity and EntityUtil does not
 * report it as ignored.
 */
package net;

import com.google.common.base.Predicate;

final class SpecialEntityPredicate implements Predicate<Entity7> {
    @Override
    public boolean apply(Entity7 entity) {
        return (entity instanceof SpecialEntity && !EntityUtil.isIgnored(entity));
    }
}
