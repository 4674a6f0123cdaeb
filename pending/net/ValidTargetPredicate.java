/*
 * Guava predicate that accepts an entity only when it is a Container3 and EntityUtil.isTargetable
 * also accepts it.
 */
package net;

import com.google.common.base.Predicate;

final class ValidTargetPredicate implements Predicate<Entity7>
{
    @Override
    public boolean apply(Entity7 livingEntity)
    {
        return livingEntity instanceof Container3 && EntityUtil.isTargetable(livingEntity);
    }
}
