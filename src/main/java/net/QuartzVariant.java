package net;

import java.util.Locale;

/**
 * The kinds of quartz block, in metadata order: plain, chiseled, and the pillar along each axis
 * (the pillars along x and z are dropped and listed as the upright one).
 */
public enum QuartzVariant implements Labeled {
	DEFAULT,
	CHISELED,
	LINES_Y,
	LINES_X,
	LINES_Z;

	private final String name = this.name().toLowerCase(Locale.ROOT);

	public int getMeta() {
		return this.ordinal();
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
