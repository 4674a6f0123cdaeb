package net;

/**
 * Static pass-throughs that set an AgeableEntity's growing age, or its position x, y, z together
 * with the angles w and h.
 */
public class DrawHelper
{
    public static void setIndex(AgeableEntity r, int idx)
    {
        r.setGrowingAge(idx);
    }

    public static void drawBox(AgeableEntity r, double x, double y, double z, float w, float h)
    {
        r.setLocationAndAngles(x, y, z, w, h);
    }
}
