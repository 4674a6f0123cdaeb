package net;

public class EnchantmentLoot extends LootBase {

	public final Enchantment enchantment;
	public final int level;

	public EnchantmentLoot(Enchantment enchantment, int lvl) {
		super(EnchantmentUtil.getMinLevel(enchantment));
		this.enchantment = enchantment;
		this.level = lvl;
	}
}
