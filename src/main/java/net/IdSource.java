package net;

import java.util.Locale;

/**
 * The kinds of short grass, in metadata order.
 */
public enum IdSource implements Labeled {
	DEAD_BUSH,
	GRASS,
	FERN;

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
