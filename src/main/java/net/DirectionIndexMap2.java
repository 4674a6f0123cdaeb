package net;

/**
 * Case numbers of the furnace's flame switch, by ordinal: WEST 1, EAST 2, NORTH 3, SOUTH 4 (the
 * side each case puts the flame on); other faces take no case.
 */
public class DirectionIndexMap2 {
	public static final int[] directionIndex = new int[Direction.values().length];

	static {
		directionIndex[Direction.WEST.ordinal()] = 1;
		directionIndex[Direction.EAST.ordinal()] = 2;
		directionIndex[Direction.NORTH.ordinal()] = 3;
		directionIndex[Direction.SOUTH.ordinal()] = 4;
	}
}
