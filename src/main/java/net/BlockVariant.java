package net;

import java.util.Locale;

/**
 * The three kinds of the variant block (Blocks.variantBlock) the structure pieces build with,
 * in metadata order.
 */
public enum BlockVariant implements Labeled {
	PRIMARY,
	SECONDARY,
	TERTIARY;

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
