package net;

/**
 * The case number of each facing in the wall sign's bounds switch: NORTH 1, SOUTH 2, WEST 3,
 * EAST 4, any other 0. A sign's box lies against the wall behind the way it faces.
 */
public class FacingIndexMap {
	public static final int[] directionOrdinals = new int[Direction.values().length];

	static {
		directionOrdinals[Direction.NORTH.ordinal()] = 1;
		directionOrdinals[Direction.SOUTH.ordinal()] = 2;
		directionOrdinals[Direction.WEST.ordinal()] = 3;
		directionOrdinals[Direction.EAST.ordinal()] = 4;
	}
}
