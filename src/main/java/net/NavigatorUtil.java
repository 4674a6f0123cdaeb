/*
 * Each method passes one call straight to the mob or its navigation and adds no logic. Callers go
 * through these static methods instead of calling the entity directly.
 */
package net;

/**
 * Static forwarders to a tamed mob and to its ground navigation.
 */
public class NavigatorUtil {
    public static MotionState2 getNavigator(TameableEntity entity) { return entity.getNavigator(); }
    public static LivingCreature getOwner(TameableEntity entity) { return entity.getOwner(); }
    public static boolean isSitting(TameableEntity entity) { return entity.isSitting(); }
    public static double getDistanceSq(TameableEntity entity, Entity4 other) { return entity.getDistanceSq(other); }
    public static EntityLookHelper getLookHelper(TameableEntity entity) { return entity.getLookHelper(); }
    public static float getVerticalFaceSpeed(TameableEntity entity) { return entity.getVerticalFaceSpeed(); }
    public static boolean isLeashed(TameableEntity entity) { return entity.getLeashed(); }
    /**
     * Sets position, yaw and pitch in one call to setLocationAndAngles.
     */
    public static void setPositionAndRotation(TameableEntity entity, double x, double y, double z, float yaw, float pitch) { entity.setLocationAndAngles(x, y, z, yaw, pitch); }
    /** Whether the navigation keeps out of water (the flag NavigatorHelper.setAvoidsWater sets). */
    public static boolean getAvoidsWater(GroundPathNavigation navigation) { return navigation.canPassDoors(); }
    /**
     * Calls setCanOpenDoors, the same call NavigatorHelper.setAvoidsWater makes. It writes the
     * flag that getAvoidsWater reads back.
     */
    public static void setAvoidsWater(GroundPathNavigation navigation, boolean avoidsWater) { navigation.setCanOpenDoors(avoidsWater); }
}
