package net;

import java.util.Locale;

/**
 * Which half of the block a stair's slab sits in.
 */
public enum StairHalf implements Labeled {
	TOP,
	BOTTOM;

	private final String name = this.name().toLowerCase(Locale.ROOT);

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
