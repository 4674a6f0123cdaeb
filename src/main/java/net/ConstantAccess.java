package net;

/**
 * Static pass-throughs to DyeColor: getCount and toIndex give the metadata value, getIndex the dye
 * damage, getCategory the map colour.
 */
public class ConstantAccess {
	public static int getCount(DyeColor color) { return color.getMetadata(); }
	public static int toIndex(DyeColor color) { return color.getMetadata(); }
	public static int getIndex(DyeColor color) { return color.getDyeDamage(); }
	public static Item getCategory(DyeColor color) { return color.getMapColor(); }
	public static DyeColor fromIndex(int meta) { return DyeColor.byMetadata(meta); }
	public static DyeColor fromCode(int damage) { return DyeColor.byDyeDamage(damage); }
}
