package net;

public class BlockPosHelper
{
    public static int getY(Bounds2 bounds) { return bounds.getMinY(); }

    public static int getZ(Bounds2 bounds) { return bounds.getMaxZ(); }

    public static int getX(Bounds2 bounds) { return bounds.getMinX(); }
}
