package net;

/**
 * Case numbers of a switch over faces, by ordinal: the order of WallTorch.getStateFromMeta
 * (1 east, 2 west, 3 south, 4 north); other faces take the default case.
 */
public class DirectionSwitchMap {
	public static final int[] INDEX = new int[Direction.values().length];

	static {
		INDEX[Direction.EAST.ordinal()] = 1;
		INDEX[Direction.WEST.ordinal()] = 2;
		INDEX[Direction.SOUTH.ordinal()] = 3;
		INDEX[Direction.NORTH.ordinal()] = 4;
	}
}
