package net;

/**
 * The case numbers ChunkOcclusion steps to a neighbouring block by: down 1, up 2, north 3,
 * south 4, west 5, east 6 (the faces its exit test gives to y, z and x at 0 and at 15).
 */
public class FacingMap {
    public static final int[] facingIndex = new int[Direction.values().length];

    static {
        facingIndex[Direction.DOWN.ordinal()] = 1;
        facingIndex[Direction.UP.ordinal()] = 2;
        facingIndex[Direction.NORTH.ordinal()] = 3;
        facingIndex[Direction.SOUTH.ordinal()] = 4;
        facingIndex[Direction.WEST.ordinal()] = 5;
        facingIndex[Direction.EAST.ordinal()] = 6;
    }
}
