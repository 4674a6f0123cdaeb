package net;

import java.util.Locale;

/**
 * Which half of the block a slab fills.
 */
public enum EnumBlockHalf implements Labeled {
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
