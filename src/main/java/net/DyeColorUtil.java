package net;

import java.util.ArrayList;
import java.util.List;

/**
 * Flower kinds by colour group and metadata, the flower block of each group, and the dye damage
 * of a dye colour.
 */
public class DyeColorUtil {
	public static int getMeta(EnumDyeColor type) { return type.getMeta(); }
	public static int getDyeDamage(DyeColor color) { return color.getDyeDamage(); }

	public static Block blockForColor(EnumDyeColor type) {
		return type.getColor() == DyeColorType.RED ? Blocks.FLOWER_BLOCK : Blocks.flower;
	}

	public static Block getBlockType(EnumDyeColor type) {
		return blockForColor(type);
	}

	public static List<EnumDyeColor> getTypes(DyeColorType color) {
		List<EnumDyeColor> types = new ArrayList<EnumDyeColor>();
		for (EnumDyeColor type : EnumDyeColor.values()) {
			if (type.getColor() == color) {
				types.add(type);
			}
		}
		return types;
	}

	/**
	 * The kind of that group with that metadata, or the group's first kind for an unknown one.
	 */
	public static EnumDyeColor getType(DyeColorType color, int meta) {
		List<EnumDyeColor> types = getTypes(color);
		return meta >= 0 && meta < types.size() ? types.get(meta) : types.get(0);
	}
}
