package net;

/**
 * The case number of each facing in the vine's bounds switch: NORTH 1, SOUTH 2, WEST 3, EAST 4,
 * any other 0. A vine's box lies against the side behind the way it faces.
 */
public class FacingSwitchMap {
	public static final int[] ordinals = new int[Direction.values().length];

	static {
		ordinals[Direction.NORTH.ordinal()] = 1;
		ordinals[Direction.SOUTH.ordinal()] = 2;
		ordinals[Direction.WEST.ordinal()] = 3;
		ordinals[Direction.EAST.ordinal()] = 4;
	}
}
