package net;

import java.util.Locale;

/**
 * The kinds of (red) sandstone block, in metadata order.
 */
public enum RedSandstoneType implements Labeled {
	DEFAULT,
	SMOOTH;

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
