package net;

import java.util.Locale;

/**
 * The axis a log lies along; NONE for the log with bark on all six sides.
 */
public enum LogAxis implements Labeled {
	X,
	Y,
	Z,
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
