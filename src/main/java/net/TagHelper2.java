/*
 * Thin static wrappers over OpenNBT Tag accessors, plus one static int array shared by all
 * callers.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.Tag;

public class TagHelper2 {
	private static int[] cache;

	static {
		if (getCache() != null) {
			setCache(new int[4]);
		}
	}

	public static Object tagValue(final Tag tag) {
		return tag.getValue();
	}

	public static Tag cloneTag(final Tag parent) {
		return parent.clone();
	}

	public static String tagName(final Tag tag) {
		return tag.getName();
	}

	/**
	 * Stores the given reference itself rather than a copy, so later changes to the array are seen
	 * through getCache.
	 */
	public static void setCache(final int[] cache) {
		TagHelper2.cache = cache;
	}

	public static int[] getCache() {
		return TagHelper2.cache;
	}
}
