package net;

import java.util.Locale;

/**
 * The kinds of flower: each belongs to one colour group, and its metadata counts within that
 * group. ColoredBlock2 makes POPPY the red block's default and DANDELION the yellow one's (so both
 * come first); FlowerForestBiome puts POPPY in place of BLUE_ORCHID, so that goes with POPPY.
 */
public enum EnumDyeColor implements Labeled {
	DANDELION(DyeColorType.YELLOW, 0),
	POPPY(DyeColorType.RED, 0),
	BLUE_ORCHID(DyeColorType.RED, 1);

	private final DyeColorType color;
	private final int meta;
	private final String name;

	EnumDyeColor(DyeColorType color, int meta) {
		this.color = color;
		this.meta = meta;
		this.name = this.name().toLowerCase(Locale.ROOT);
	}

	public DyeColorType getColor() {
		return this.color;
	}

	public int getMeta() {
		return this.meta;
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
