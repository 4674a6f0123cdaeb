package net;

import java.util.Locale;

/**
 * The kinds of stone, in metadata order: plain stone and the three that lie in blobs within it.
 */
public enum StoneType implements Labeled {
	STONE,
	GRANITE,
	DIORITE,
	ANDESITE;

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
