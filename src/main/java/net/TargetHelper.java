package net;

public class TargetHelper {
    public static boolean isAlive(TameableEntity entity) { return entity.isEntityAlive(); }
    /** Whether the mob is caught in a cobweb this tick. */
    public static boolean isStuck(TameableEntity entity) { return entity.isInWeb; }
    /** The pet's owner, as FollowOwnerGoal (the sit goal) reads it: no owner, sit; else by the owner's distance and state. */
    public static LivingCreature getTarget(TameableEntity entity) { return entity.getOwner(); }
    public static double distanceSq(TameableEntity entity, Entity4 other) { return entity.getDistanceSq(other); }
    public static MotionState2 getNavigator(TameableEntity entity) { return entity.getNavigator(); }
}
