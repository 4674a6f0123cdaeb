/*
 * Keeps one process-wide initialized flag, which the static initializer sets true when the class
 * loads, and forwards resolveIndex to the given Dimension2.
 */
package net;

public class InitState
{

	private static boolean initialized = false;

	public static int resolveIndex(Dimension2 plugin, int cap)
	{
		return plugin.resolveIndex(cap);
	}

	public static void setInitialized(boolean initialized) {
		InitState.initialized = initialized;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static boolean needsInit()
	{
		if(!isInitialized()) return true;
		return false;
	}

	static
	{
		if(!isInitialized()) setInitialized(true);
	}

}
