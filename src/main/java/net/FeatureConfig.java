package net;

import java.util.Locale;

/**
 * The kinds of grass and fern, and of the tall two-block plants; the metadata is the position in
 * this list.
 */
public enum FeatureConfig implements Labeled {
	GRASS,
	FERN,
	SYRINGA,
	ROSE,
	PAEONIA;

	private final String name = this.name().toLowerCase(Locale.ROOT);

	public static FeatureConfig byMetadata(int meta) {
		return meta >= 0 && meta < values().length ? values()[meta] : GRASS;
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
