package net;

public class PositionUtil {
    /**
     * The block as the new version has it; the repo holds no block tables for the rewrite, so it
     * stays as it is.
     */
    public static Position replace(Position block) {
        return block;
    }

    public static double distanceSq(GridPosition pos, GridPosition other) {
        return BlockPosUtil.distanceSq(pos, other);
    }

    public static void setPosition(NeighborCachingPosition pos, int x, int y, int z) {
        pos.setPos(x, y, z);
    }
}
