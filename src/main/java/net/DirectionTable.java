package net;

/**
 * The case numbers HorizontalPanelBlock lays its bounds by: a horizontal facing to the side of its
 * wall, which is the side opposite the facing (south 1, north 2, east 3, west 4).
 */
public class DirectionTable {
    public static final int[] lookup = new int[Direction.values().length];

    static {
        lookup[Direction.NORTH.ordinal()] = 1;
        lookup[Direction.SOUTH.ordinal()] = 2;
        lookup[Direction.WEST.ordinal()] = 3;
        lookup[Direction.EAST.ordinal()] = 4;
    }
}
