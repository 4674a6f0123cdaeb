/*
 * Static accessors that forward to a LabelElement, plus a static int state.
 */
package net;

import java.util.List;

public class StateHolder2
{
	private static int state;
	public static MenuEntryWidget getPosition(LabelElement label) { return label.getEntry(); }
	public static float getHealth(LabelElement label) { return label.getHealthValue(); }
	public static List getEntities(LabelElement label) { return label.getChildren(); }
	public static float getSpeed(LabelElement label) { return label.getVelocity(); }
	public static void setPosition(LabelElement label, MenuEntryWidget position) { label.setEntry(position); }
	public static void reset(LabelElement label) { label.resetState(); }
	public static void setState(int state) { StateHolder2.state = state; }
	public static int getState() { return state; }
	/**
	 * Returns 66 while state is 0 and 0 for any other state.
	 */
	public static int getDefaultState() { return getState() == 0 ? 66 : 0; }
	static {
		// state is still 0 when this runs, so setState(3) is skipped, and getDefaultState returns
		// 66 until setState changes it.
		if (getState() != 0) setState(3);
	}
}
