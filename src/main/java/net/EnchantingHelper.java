package net;

public class EnchantingHelper {
	/**
	 * Gives the enchantment table the name of the item it was placed from.
	 */
	public static void setPower(Slime table, String name) {
		table.setCustomName(name);
	}
}
