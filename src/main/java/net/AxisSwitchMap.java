package net;

/**
 * The case number of each axis in the quartz pillar's placement switch: Z is case 1, X case 2,
 * any other 0.
 */
public class AxisSwitchMap {
	public static final int[] ordinals = new int[Axis.values().length];

	static {
		ordinals[Axis.Z.ordinal()] = 1;
		ordinals[Axis.X.ordinal()] = 2;
	}
}
