/*
 * A block-state property over the whole numbers from min to max. The constructor checks the range
 * and builds the values once into an immutable set in ascending order. Each value is keyed by its
 * decimal text.
 */
package net;

import com.google.common.collect.ImmutableSet;
import java.util.Collection;

/**
 * A block-state property that takes the whole numbers from min to max.
 */
public class IntegerProperty implements IProperty<Integer> {
	private final String name;
	private final ImmutableSet<Integer> values;

	public IntegerProperty(String name, int min, int max) {
		// The range needs min at least 0 and max above min, so it holds at least two values. For
		// example, 0..3 gives {0, 1, 2, 3}, while 2..2 throws.
		if (min < 0 || max <= min) {
			throw new IllegalArgumentException("Bad range " + min + ".." + max + " for " + name);
		}
		ImmutableSet.Builder<Integer> builder = ImmutableSet.builder();
		for (int value = min; value <= max; ++value) {
			builder.add(value);
		}
		this.name = name;
		this.values = builder.build();
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public Collection<Integer> getValues() {
		return this.values;
	}

	@Override
	public Class<Integer> getKeyType() {
		return Integer.class;
	}

	@Override
	public String getKeyName(Integer value) {
		return value.toString();
	}

	@Override
	public String toString() {
		return this.name;
	}
}
