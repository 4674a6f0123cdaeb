package net;

/**
 * A mob a player can tame that follows its owner (FollowOwnerGoal2, FollowTargetTask); the jungle
 * lists it among its monsters.
 */
public abstract class MobEntity extends TameableEntity {
    public MobEntity(World world) {
        super(world);
    }
}
