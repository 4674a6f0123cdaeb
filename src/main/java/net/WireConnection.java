package net;

import java.util.Locale;

/**
 * How redstone wire meets a neighbouring side: running up it, along it, or not at all.
 */
public enum WireConnection implements Labeled {
	UP,
	SIDE,
	NONE;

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
