package net;

import com.google.common.base.Predicate;

/**
 * Which entities mobs pick as targets.
 */
public class MobTargets {
    /** The monsters. */
    public static final Predicate<Entity4> hostileSelector = entity -> entity instanceof Hostile;
}
