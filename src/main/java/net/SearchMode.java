package net;

import java.util.Locale;

/**
 * Which faces of a huge mushroom block show the cap. Metadata 1 to 9 are the cells of the cap's
 * 3 by 3 grid, north-west (1) to south-east (9), counting along x first; ALL_INSIDE, the stem
 * and the all-cap and all-stem blocks have metadata of their own.
 */
public enum SearchMode implements Labeled {
	ALL_INSIDE,
	NORTH_WEST,
	NORTH,
	NORTH_EAST,
	WEST,
	CENTER,
	EAST,
	SOUTH_WEST,
	SOUTH,
	SOUTH_EAST,
	STEM,
	ALL_OUTSIDE,
	ALL_STEM;

	private final String name = this.name().toLowerCase(Locale.ROOT);

	public int getMeta() {
		return this.ordinal();
	}

	public static SearchMode byMeta(int meta) {
		return meta >= 0 && meta < values().length ? values()[meta] : ALL_OUTSIDE;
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
