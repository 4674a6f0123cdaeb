/*
 * Static forwarders onto a ValueContext's root, typed lookup and keyed setters, plus a labels
 * array shared by all callers.
 */
package net;

public class ContextHolder2 {

	private static String[] labels;

	static {
		// labels has no initializer, so it is still null here and this always creates a four-slot
		// array; setLabels may replace it later.
		if (ContextHolder2.getLabels() == null)
			ContextHolder2.setLabels(new String[4]);
	}

	public static ContextRoot getRoot(ValueContext impl) {
		return impl.getRoot();
	}

	public static Object getValueAs(ValueContext impl, Class type) {
		return impl.getValueAs(type);
	}

	public static void setByKey(ValueContext impl, Key2 key, Logger3 value) {
		impl.setByKey(key, value);
	}

	public static void setByEnum(ValueContext impl, EnumLike key, Logger3 value) {
		impl.setByEnum(key, value);
	}

	public static void setLabels(String[] labels) {
		ContextHolder2.labels = labels;
	}

	public static String[] getLabels() {
		return labels;
	}
}
