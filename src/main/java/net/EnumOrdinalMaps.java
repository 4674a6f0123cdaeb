package net;

/**
 * The case numbers of the switches of the second log block: over the axis a log lies along (X 1, Z 2,
 * NONE 3, Y 4) and over its kind of tree, in the order of the kinds.
 */
public class EnumOrdinalMaps {
	public static final int[] directionOrdinals = new int[LogAxis.values().length];
	public static final int[] woodTypeOrdinals = new int[TreeType.values().length];

	static {
		directionOrdinals[LogAxis.X.ordinal()] = 1;
		directionOrdinals[LogAxis.Z.ordinal()] = 2;
		directionOrdinals[LogAxis.NONE.ordinal()] = 3;
		directionOrdinals[LogAxis.Y.ordinal()] = 4;
		woodTypeOrdinals[TreeType.ACACIA.ordinal()] = 1;
		woodTypeOrdinals[TreeType.DARK_OAK.ordinal()] = 2;
	}
}
