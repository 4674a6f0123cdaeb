package net;

public class PositionUtil {
    public static double distanceSq(GridPosition pos, GridPosition other) {
        return BlockPosUtil.distanceSq(pos, other);
    }

    public static void setPosition(NeighborCachingPosition pos, int x, int y, int z) {
        pos.setPos(x, y, z);
    }
}
