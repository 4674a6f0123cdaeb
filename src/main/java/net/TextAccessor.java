/*
 * Static Widget getters, some of them doubled: getFloatC and getVolume both return getValue,
 * getFloatE and getPitch both return getMaxValue, and getStringA and getPlaceSound both return
 * getDescription.
 */
package net;

public class TextAccessor {
	public static String getText(Widget par1) {
		return par1.getText();
	}

	public static float getFloatC(Widget par1) {
		return par1.getValue();
	}

	public static float getFloatE(Widget par1) {
		return par1.getMaxValue();
	}

	public static String getStringD(Widget par1) {
		return par1.getName();
	}

	public static String getStringA(Widget par1) {
		return par1.getDescription();
	}

	public static String getPlaceSound(Widget par1) {
		return par1.getDescription();
	}

	public static float getVolume(Widget par1) {
		return par1.getValue();
	}

	public static float getPitch(Widget par1) {
		return par1.getMaxValue();
	}
}
