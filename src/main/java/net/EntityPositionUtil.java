/*
 * Static forwarders to a mob's look helper. Four calls set what it looks at, by entity or by
 * point, and four read back the target point and whether one is set.
 */
package net;

/** A mob's look helper: where it looks (getX/getY/getZ), whether it has a spot to turn to, and turning it. */
public class EntityPositionUtil {
    /**
     * The three entity overloads do the same thing: each passes straight to setTargetEntity with
     * the given turn limits.
     */
    public static void setRotation(EntityLookHelper lookHelper, Entity7 target, float maxYaw, float maxPitch) {
        lookHelper.setTargetEntity(target, maxYaw, maxPitch);
    }

    public static void lookAt(EntityLookHelper lookHelper, Entity7 target, float maxYaw, float maxPitch) {
        lookHelper.setTargetEntity(target, maxYaw, maxPitch);
    }

    public static void setLookPosition(EntityLookHelper lookHelper, Entity7 target, float maxYaw, float maxPitch) {
        lookHelper.setTargetEntity(target, maxYaw, maxPitch);
    }

    /**
     * Looks at a fixed point instead of an entity.
     */
    public static void setLookPosition(EntityLookHelper lookHelper, double x, double y, double z, float maxYaw, float maxPitch) {
        lookHelper.setTargetPosition(x, y, z, maxYaw, maxPitch);
    }

    public static double getX(EntityLookHelper lookHelper) {
        return lookHelper.getTargetX();
    }

    public static double getY(EntityLookHelper lookHelper) {
        return lookHelper.getTargetY();
    }

    public static double getZ(EntityLookHelper lookHelper) {
        return lookHelper.getTargetZ();
    }

    /**
     * True while the look helper has a target to turn to.
     */
    public static boolean isUpdating(EntityLookHelper lookHelper) {
        return lookHelper.isHasTarget();
    }
}
