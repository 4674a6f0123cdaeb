/*
 * Seven static calls, each passing the border and its values straight to one NumericListener
 * method; nothing is checked or stored.
 */
package net;

/**
 * Passes a change of a world border on to one of its listeners.
 */
public class ForwardHelper {
	/**
	 * x and z reach updateDoublePair in that order.
	 */
	public static void applyXZ(NumericListener listener, WorldBorder border, double x, double z) { listener.updateDoublePair(border, x, z); }
	public static void applyY(NumericListener listener, WorldBorder border, double size) { listener.updateDouble(border, size); }
	/**
	 * The old size, the new size and the long time value go to updateDoubleTimed unchanged and in
	 * that order.
	 */
	public static void applyXZTimed(NumericListener listener, WorldBorder border, double oldSize, double newSize, long time) { listener.updateDoubleTimed(border, oldSize, newSize, time); }
	public static void applyX(NumericListener listener, WorldBorder border, double damageBuffer) { listener.updateSingleDouble(border, damageBuffer); }
	public static void applyZ(NumericListener listener, WorldBorder border, double damagePerBlock) { listener.updateDoubleAlt(border, damagePerBlock); }
	/**
	 * warningTime goes to updateInt, and forwardFlagOff below sends warningDistance to
	 * updateIntAlt.
	 */
	public static void forwardFlagOn(NumericListener listener, WorldBorder border, int warningTime) { listener.updateInt(border, warningTime); }
	public static void forwardFlagOff(NumericListener listener, WorldBorder border, int warningDistance) { listener.updateIntAlt(border, warningDistance); }
}
