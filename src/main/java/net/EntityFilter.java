/*
 * A Guava predicate that rejects players whose movement MovementChecker reports as blocked.
 */
package net;

import com.google.common.base.Predicate;

final class EntityFilter implements Predicate<Entity4>
{
    @Override
    public boolean apply(Entity4 input)
    {
        // Anything that is not a PlayerEntity passes, including null, because instanceof is false
        // for null.
        return input instanceof PlayerEntity && MovementChecker.isMovementBlocked((PlayerEntity)input) ? false : true;
    }
}
