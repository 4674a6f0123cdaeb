/*
 * Static forwarder asking a target filter whether it can see an entity.
 */
package net;

public class VisibilityHelper {
    public static boolean canVisiblyInteract(TargetFilter senses, Entity4 target) { return senses.canSee(target); }
}
