/*
 * Forwards provide to an ArgsProvider and keeps a shared labels array, which class initialization
 * creates with four null slots because the field starts null.
 */
package net;

public class ArgsHelper {

	private static String[] labels;

	static {
		if (ArgsHelper.getLabels() == null)
			ArgsHelper.setLabels(new String[4]);
	}

	public static Object[] provide(ArgsProvider impl, ArrayWrapper arg1, JsonReader2 arg2) {
		return impl.provide(arg1, arg2);
	}

	public static void setLabels(String[] labels) {
		ArgsHelper.labels = labels;
	}

	public static String[] getLabels() {
		return labels;
	}
}
