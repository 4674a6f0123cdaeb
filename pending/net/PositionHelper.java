package net;

public class PositionHelper {
    public static int getX(GridPosition pos) {
        return pos.getX();
    }

    public static int getZ(GridPosition pos) {
        return pos.getZ();
    }
}
