package net;

/**
 * Case numbers of JungleFruitBlock's bounds switch, by ordinal: SOUTH 1, NORTH 2, WEST 3, EAST 4
 * (each case puts the box against the side the block faces); other faces take no case.
 */
public class RotationTable {
	public static final int[] lookup = new int[Direction.values().length];

	static {
		lookup[Direction.SOUTH.ordinal()] = 1;
		lookup[Direction.NORTH.ordinal()] = 2;
		lookup[Direction.WEST.ordinal()] = 3;
		lookup[Direction.EAST.ordinal()] = 4;
	}
}
