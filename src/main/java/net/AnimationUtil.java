/*
 * Returns the entity's head rotation point Y and X angle for the given partial tick.
 */
package net;

public class AnimationUtil {
    public static float getSwingOffset(SwingingEntity entity, float partialTicks) { return entity.getHeadRotationPointY(partialTicks); }
    public static float getSwingAngle(SwingingEntity entity, float partialTicks) { return entity.getHeadRotationAngleX(partialTicks); }
}
