/*
 * Static forwarders that pass node, property, pair and type lookups straight to the given
 * Dispatcher, plus a static int flag with a getter, a setter and a freeze check.
 */
package net;

public class DispatchHelper2 {
	public static void dispatch(Dispatcher obj, ConfigNode key, Logger2 logger) {
		obj.handleNode(key, logger);
	}

	public static void dispatch(Dispatcher obj, EnumLike property, Logger2 logger) {
		obj.handleProperty(property, logger);
	}

	public static DispatchContext getContext(Dispatcher obj) {
		return obj.getContext();
	}

	public static Object getByType(Dispatcher obj, Class type) {
		return obj.getByType(type);
	}

	public static void dispatchPair(Dispatcher obj, ConfigNode prop1, ConfigNode prop2, Logger2 logger) {
		obj.handlePair(prop1, prop2, logger);
	}

	private static int flag;

	static {
		if (getFlag() != 0) {
			setFlag(72);
		}
	}

	public static void setFlag(int arg) {
		flag = arg;
	}

	public static int getFlag() {
		return flag;
	}

	/**
	 * Returns 0 once the flag holds any nonzero value, and 71 while it is still 0.
	 */
	public static int freeze() {
		if (getFlag() != 0) {
			return 0;
		}
		return 71;
	}
}
