package net;

public class PositionHelper {
    public static int getX(GridPosition pos) {
        return pos.getX();
    }

    public static int getZ(GridPosition pos) {
        return pos.getZ();
    }

    /** The block position holding pos; a grid position is whole already, so it is pos itself. */
    public static GridPosition floorPos(GridPosition pos) {
        return pos;
    }
}
