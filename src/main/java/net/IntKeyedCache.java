/*
 * Stores TreeNode data in a ConcurrentHashMap keyed by boxed int positions, each wrapped in an
 * Entry built with a null third argument. The get method unwraps an entry through Unwrapper. The
 * getEntry method returns the Entry itself.
 */
package net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

/**
 * Cache for primitive int keys.
 */
public class IntKeyedCache {
	private final Map<Integer, Entry> entries = new ConcurrentHashMap<>();

	public void put(int linearPosition, TreeNode data) {
		MapHelper2.putIfAbsent(this.entries, IntegerUtils.boxInt(linearPosition), new Entry(linearPosition, data, null));
	}

	public void remove(int linearPosition) {
		MapHelper2.removeKey(this.entries, IntegerUtils.boxInt(linearPosition));
	}

	@Nullable
	public TreeNode get(int linearPosition) {
		boolean forcedSafety = ComponentStore.isIdle();
		Entry candidate = (Entry) MapHelper2.getValue(this.entries, IntegerUtils.boxInt(linearPosition));
		// A missing entry returns null right away only when ComponentStore.isIdle() is true.
		// Otherwise the lookup result, null included, goes on to Unwrapper.getData.
		if(forcedSafety) {
			if(candidate == null) {
				return null;
			}
		}

		return Unwrapper.getData(candidate);
	}

	@Nullable
	public Entry getEntry(int linearPosition) {
		return (Entry) MapHelper2.getValue(this.entries, IntegerUtils.boxInt(linearPosition));
	}
}
