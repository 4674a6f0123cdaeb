/*
 * Pairs an enchantment with a chosen level and hands the enchantment's minimum level to LootBase.
 */
package net;

public class EnchantmentData extends LootBase {

	public final Enchantment enchantment;
	public final int level;

	public EnchantmentData(Enchantment enchantment, int lvl) {
		super(EnchantmentUtil.getMinLevel(enchantment));
		this.enchantment = enchantment;
		this.level = lvl;
	}
}
