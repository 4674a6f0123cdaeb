/*
 * Static pass-through to the vector's setOffset with the same four arguments.
 */
package net;

public class BoxHelper
{
    public static void applyTransform(MotionVector2 vector, double x, double y, double z, boolean value)
    {
        vector.setOffset(x, y, z, value);
    }
}
