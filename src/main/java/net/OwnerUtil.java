package net;

/**
 * Static forwarders to a tamed mob and its owner.
 */
public class OwnerUtil {
    /** Whether it was tamed (has an owner id), whether or not the owner is in the world. */
    public static boolean hasOwner(TameableEntity entity) { return !entity.getOwnerId().isEmpty(); }
    public static LivingCreature getOwnerTarget(TameableEntity entity) { return entity.getOwner(); }
    public static boolean canTrack(TameableEntity entity, LivingCreature target, LivingCreature owner) { return entity.shouldAttackEntity(target, owner); }
}
