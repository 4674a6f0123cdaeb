/*
 * Shared entity filters; ALIVE passes entities whose isEntityAlive returns true.
 */
package net;

import com.google.common.base.Predicate;

public class EntitySelectors {
    /** Entities still alive. */
    public static final Predicate<Entity4> ALIVE = entity -> entity.isEntityAlive();
}
