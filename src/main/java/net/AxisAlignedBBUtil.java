/*
 * Static helpers that forward each box operation to the matching BoundingBox3 method with the same
 * arguments and return its result unchanged. Callers can work with a BoundingBox3 through these
 * helpers instead of its own methods. The class also keeps one shared int array that callers set
 * and read; nothing here depends on its contents.
 */
package net;

public class AxisAlignedBBUtil
{
    /**
     * Shared across all callers; setCachedIndices stores the array reference it is given.
     */
    private static int[] cachedIndices;

    public static BoundingBox3 offset(BoundingBox3 box, double x, double y, double z)
    {
        return box.offset(x, y, z);
    }

    public static RayTraceResult rayTrace(BoundingBox3 box, Vec3 start, Vec3 end)
    {
        return box.rayTrace(start, end);
    }

    public static boolean intersects(BoundingBox3 box, BoundingBox3 other)
    {
        return box.intersects(other);
    }

    public static BoundingBox3 expand(BoundingBox3 box, double x, double y, double z)
    {
        return box.expand(x, y, z);
    }

    public static BoundingBox3 grow(BoundingBox3 box, double x, double y, double z)
    {
        return box.expand(x, y, z);
    }

    public static BoundingBox3 shrink(BoundingBox3 box, double x, double y, double z)
    {
        return box.shrink(x, y, z);
    }

    public static boolean contains(BoundingBox3 box, Vec3 point)
    {
        return box.contains(point);
    }

    public static BoundingBox3 contract(BoundingBox3 box, double x, double y, double z)
    {
        return box.contract(x, y, z);
    }

    public static double getSize(BoundingBox3 box)
    {
        return box.getSize();
    }

    public static boolean isEmpty(BoundingBox3 box)
    {
        return box.isEmpty();
    }

    /**
     * Builds the box through BoundingBox3's static factory from six coordinates, not through a
     * constructor.
     */
    public static BoundingBox3 create(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        return BoundingBox3.create(x1, y1, z1, x2, y2, z2);
    }

    public static BoundingBox3 union(BoundingBox3 box, BoundingBox3 other)
    {
        return box.union(other);
    }

    /**
     * The three offset helpers differ only in axis; each passes the proposed offset on and returns
     * what BoundingBox3 computes for it.
     */
    public static double calculateXOffset(BoundingBox3 box, BoundingBox3 other, double offset)
    {
        return box.calculateXOffset(other, offset);
    }

    public static double calculateYOffset(BoundingBox3 box, BoundingBox3 other, double offset)
    {
        return box.calculateYOffset(other, offset);
    }

    public static double calculateZOffset(BoundingBox3 box, BoundingBox3 other, double offset)
    {
        return box.calculateZOffset(other, offset);
    }

    public static void setCachedIndices(int[] indices)
    {
        cachedIndices = indices;
    }

    public static int[] getCachedIndices()
    {
        return cachedIndices;
    }

    static {
        if (getCachedIndices() != null) {
            setCachedIndices(new int[1]);
        }
    }
}
