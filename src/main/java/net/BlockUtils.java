package net;

/**
 * Whether an axis lies flat (x or z) or upright (y).
 */
public class BlockUtils {
	public static boolean isHorizontal(Axis axis) { return axis != Axis.Y; }
	public static boolean isVertical(Axis axis) { return axis == Axis.Y; }
}
