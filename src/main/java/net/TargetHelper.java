package net;

public class TargetHelper {
    public static boolean isAlive(TameableEntity entity) { return entity.isEntityAlive(); }
    /** Whether the mob is caught in a cobweb this tick. */
    public static boolean isStuck(TameableEntity entity) { return entity.isInWeb; }
    public static LivingCreature getTarget(TameableEntity entity) { return entity.getTarget(); }
    public static double distanceSq(TameableEntity entity, Entity4 other) { return entity.getDistanceSq(other); }
    public static MotionState2 getNavigator(TameableEntity entity) { return entity.getNavigator(); }
}
