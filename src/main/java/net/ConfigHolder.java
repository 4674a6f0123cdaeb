/*
 * Forwards an index and tree node to a PlayerView, and holds a static string with a getter and
 * setter.
 */
package net;

public class ConfigHolder {
	private static String cachedValue = null;

	static {
		// cachedValue starts null, so this assignment is skipped at class load.
		if (getCachedValue() != null) {
			setCachedValue("hral");
		}
	}

	public static void dispatch(PlayerView playerChunkMapEntry, int index, TreeNode data) {
		playerChunkMapEntry.put(index, data);
	}

	public static void setCachedValue(String cachedValue) {
		ConfigHolder.cachedValue = cachedValue;
	}

	public static String getCachedValue() {
		return cachedValue;
	}
}
