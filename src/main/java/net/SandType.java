package net;

import java.util.Locale;

/**
 * The kinds of sand, in metadata order, with the colour each shows on a map.
 */
public enum SandType implements Labeled {
	SAND(Item.sand),
	RED_SAND(Item.red);

	private final Item mapColor;
	private final String name = this.name().toLowerCase(Locale.ROOT);

	SandType(Item mapColor) {
		this.mapColor = mapColor;
	}

	public int getSize() {
		return this.ordinal();
	}

	public Item getItem() {
		return this.mapColor;
	}

	/**
	 * Out of range metadata gives SAND.
	 */
	public static SandType fromId(int meta) {
		return meta >= 0 && meta < values().length ? values()[meta] : SAND;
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
