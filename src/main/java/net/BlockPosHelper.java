/*
 * Static accessors: getX and getY read a Bounds2's minimum corner while getZ reads its maximum Z,
 * and offset forwards to withOwner.
 */
package net;

public class BlockPosHelper
{
    public static int getY(Bounds2 bounds) { return bounds.getMinY(); }

    public static int getZ(Bounds2 bounds) { return bounds.getMaxZ(); }

    public static int getX(Bounds2 bounds) { return bounds.getMinX(); }

    /** The neighbouring position on the given side. */
    public static BlockPos offset(BlockPos pos, Direction4 side) { return pos.withOwner(side); }
}
