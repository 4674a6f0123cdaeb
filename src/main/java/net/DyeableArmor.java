package net;

/**
 * Static forwarders to an armour piece and its colour.
 */
public class DyeableArmor {
	public static NbtTag getMaterial(ArmorItem armor) {
		return armor.getArmorMaterial();
	}

	public static boolean hasColor(ArmorItem armor, ItemStack stack) {
		return armor.hasColor(stack);
	}

	public static void removeColor(ArmorItem armor, ItemStack stack) {
		armor.removeColor(stack);
	}
}
