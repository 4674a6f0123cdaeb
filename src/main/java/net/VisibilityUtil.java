/*
 * Static forwarder returning the target filter's canSee answer for an entity.
 */
package net;

public class VisibilityUtil {
    public static boolean canSee(TargetFilter senses, Entity4 target) { return senses.canSee(target); }
}
