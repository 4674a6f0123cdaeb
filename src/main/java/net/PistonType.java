package net;

import java.util.Locale;

/**
 * The kinds of piston: plain, or sticky.
 */
public enum PistonType implements Labeled {
	DEFAULT,
	STICKY;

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
