package net;

import java.util.Locale;

/**
 * The kinds of dirt block, in metadata order.
 */
public enum DirtType implements Labeled {
	DIRT,
	COARSE_DIRT,
	PODZOL;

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
