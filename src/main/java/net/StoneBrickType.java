package net;

import java.util.Locale;

/**
 * The kinds of stone brick, in metadata order.
 */
public enum StoneBrickType implements Labeled {
	DEFAULT;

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
