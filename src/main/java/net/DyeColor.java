package net;

import java.util.Locale;

/**
 * The sixteen colours of wool, glass and clay. The metadata value counts up from white; the dye
 * damage counts the other way.
 */
public enum DyeColor implements Labeled {
	WHITE(Item.SOLID),
	ORANGE(Item.LAVA),
	MAGENTA(Item.FIRE),
	LIGHT_BLUE(Item.ICE),
	YELLOW(Item.sand),
	LIME(Item.PLANT),
	PINK(Item.red),
	GRAY(Item.STONE),
	SILVER(Item.stoneColor),
	CYAN(Item.FLUID),
	PURPLE(Item.ENCHANTING_TABLE_COLOR),
	BLUE(Item.lapis),
	BROWN(Item.DIRT),
	GREEN(Item.LEAF),
	RED(Item.red),
	BLACK(Item.black);

	private final String name;
	private final Item mapColor;

	DyeColor(Item mapColor) {
		this.name = this.name().toLowerCase(Locale.ROOT);
		this.mapColor = mapColor;
	}

	public int getMetadata() {
		return this.ordinal();
	}

	public int getDyeDamage() {
		return 15 - this.ordinal();
	}

	public Item getMapColor() {
		return this.mapColor;
	}

	@Override
	public String getName() {
		return this.name;
	}

	public static DyeColor byMetadata(int meta) {
		return values()[(meta & 15)];
	}

	public static DyeColor byDyeDamage(int damage) {
		return values()[15 - (damage & 15)];
	}

	@Override
	public String toString() {
		return this.name;
	}
}
