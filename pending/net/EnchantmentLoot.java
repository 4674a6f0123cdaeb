package net;

public class EnchantmentLoot extends LootBase {

	public final EnchantmentType enchantment;
	public final int level;

	public EnchantmentLoot(EnchantmentType enchantment, int lvl) {
		super(EnchantmentUtil.getMinLevel(enchantment));
		this.enchantment = enchantment;
		this.level = lvl;
	}
}
